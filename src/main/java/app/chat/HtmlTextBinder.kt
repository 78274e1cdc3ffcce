/*
 * Serves as one callback whose behaviour depends on kind. Kind 0 and unknown kinds render the text
 * as compact HTML into a TextView. Kind 1, the default, tests whether a SubscriptionRequest
 * targets the chat topic with a chatId equal to the text. Kind 2 sets the text as an image's
 * content description and role. Each branch casts its argument, so a value of the wrong type
 * throws.
 */
package app.chat

import android.text.Html
import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.stream.SubscriptionRequest
import app.stream.TopicType

class HtmlTextBinder(
    private val text: String,
    private val kind: Int = 1,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> { (value as TextView).setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)); Unit }
        1 -> {
            val request = value as SubscriptionRequest
            request.topic == TopicType.CHAT.value && request.chatId == text
        }
        2 -> {
            val receiver = value as SemanticsPropertyReceiver
            receiver.contentDescription = text
            receiver.role = Role.Image
            Unit
        }
        else -> { (value as TextView).setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)); Unit }
    }
}
