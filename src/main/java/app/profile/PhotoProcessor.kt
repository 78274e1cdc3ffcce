/*
 * Turns a picked image URI into JPEG bytes for an avatar upload. The bitmap is decoded on the IO
 * dispatcher, shrunk so its longer side is 512 px, and compressed at quality 85. The bytes go to
 * UploadAvatarCoroutine, which is launched in the view model's scope rather than the caller's.
 */
package app.profile

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoProcessor(private val viewModel: EditProfileViewModel, private val context: Context, private val uri: Uri) {
    suspend fun process() {
        try {
            var bitmap = withContext(Dispatchers.IO) { BitmapLoader(context, uri).load() }
            // Downscale so that neither side exceeds 512 px, keeping the aspect ratio
            val width = bitmap.width
            val height = bitmap.height
            if (width > 512 || height > 512) {
                val ratio = width.toFloat() / height
                var newWidth = 512
                val newHeight: Int
                if (width > height) {
                    // With 2000x1000 the ratio is 2.0, giving 512x256; with 1000x2000 it is 0.5,
                    // giving 256x512; a square 1000x1000 takes the else branch and becomes
                    // 512x512.
                    newHeight = (512 / ratio).toInt()
                } else {
                    newWidth = (512 * ratio).toInt()
                    newHeight = 512
                }
                bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
            }
            val bytes = ByteArrayOutputStream().apply {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, this)
            }.toByteArray()
            // Launching in viewModelScope lets the upload keep running after the caller's
            // composition scope is cancelled.
            viewModel.viewModelScope.launch { UploadAvatarCoroutine(viewModel, bytes).run() }
        } catch (_: Exception) {}
    }
}
