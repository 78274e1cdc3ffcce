/*
 * Draws one markdown block chosen by kind. Kind 0 draws a BlockQuote as a padded column that
 * renders each child through MarkupUtils.renderNode with the same RenderContext. Every other kind
 * draws a CodeBlock's text in a monospace copy of the body style. The class implements
 * Function2<Composer, Int, Unit>.
 */
package app.markdown

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.backup.MarkupUtils

class ContentComposable(
    private val target: Block,
    private val style: RenderContext,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Pairing kind 0 with a target that is not a BlockQuote throws ClassCastException
                // here.
                val target = target as BlockQuote
                val style = style
                Column(
                    modifier = Modifier.padding(PaddingValues(start = 12.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = {
                        val blocks = target.children
                        for (block in blocks) {
                            MarkupUtils.renderNode(block, style)
                        }
                    }
                )
            }
            else -> {
                // Every kind other than 0, negatives included, lands here, so the target must be a
                // CodeBlock.
                val target = target as CodeBlock
                val style = style
                Text(
                    text = target.text,
                    modifier = Modifier.padding(8.dp),
                    style = style.bodyStyle.copy(fontFamily = FontFamily.Monospace)
                )
            }
        }
    }
}
