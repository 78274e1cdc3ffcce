/*
 * Builds TextViews that use the given text and link colours, 14 sp text, and 4 px of extra line
 * spacing. LinkMovementMethod makes links in the text respond to taps.
 */
package app.chat

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView

class LinkTextViewFactory(
    private val textColor: Int,
    private val linkColor: Int,
) : (Context) -> TextView {
    override fun invoke(ctx: Context): TextView = TextView(ctx).apply {
        setTextColor(textColor)
        setLinkTextColor(linkColor)
        textSize = 14f
        movementMethod = LinkMovementMethod.getInstance()
        setLineSpacing(4f, 1f)
    }
}
