package app.chat

import android.text.Html
import android.widget.TextView
import app.stream.StreamTopic
import app.stream.SubscriptionRequest

class HtmlTextBinder(
    private val text: String,
    private val kind: Int = 1,
) : (Any?) -> Any? {
    /**
     * kind decides the expected type of value; a mismatch throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> { (value as TextView).setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)); Unit }
        1 -> {
            // True only for chat-topic requests on the chat whose id equals text.
            val request = value as SubscriptionRequest
            request.type == StreamTopic.CHAT.value() && request.chatId == text
        }
        2 -> {
            val receiver = value as u1.i_2
            u1.r_2.d(receiver, text)
            u1.r_2.f(receiver, 5)
            Unit
        }
        else -> { (value as TextView).setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)); Unit }
    }
}
