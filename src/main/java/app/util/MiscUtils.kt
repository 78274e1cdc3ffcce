package app.util

import android.content.Context
import android.content.Intent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Forum
import androidx.compose.ui.graphics.vector.ImageVector

object MiscUtils {
    /**
     * Opens the system share sheet with the post's text and its link on the app's web host.
     */
    @JvmStatic
    fun sharePostText(context: Context, postId: String, content: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "$content\n\nhttps://sampleapp.example/post/$postId")
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The chats tab's icon, as the bottom bar shows it. */
    fun chatIconVector(): ImageVector = Icons.Filled.Forum
}
