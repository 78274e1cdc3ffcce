/*
 * Paints a soft halo around the bounds as four stroked rounded rectangles, widest and faintest
 * outermost. Stroke widths are 2.5, 1.75, 1 and 0.4 times size in px, with alphas 0.08, 0.16, 0.28
 * and 0.45 each multiplied by alpha.
 */
package app.constellation

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class GlowDrawer(
    size: Float,
    inset: Float,
    alpha: Float,
    color: Long
) : (DrawScope) -> Unit {
    private val size = size
    private val inset = inset
    private val alpha = alpha
    private val color = color

    override fun invoke(density: DrawScope) {
        val imageSize: Float = size * density.density
        val intensity: Float = inset * density.density
        for (item in listOf(
            Pair(imageSize * 2.5f, 0.08f),
            Pair(imageSize * 1.75f, 0.16f),
            Pair(imageSize * 1f, 0.28f),
            Pair(imageSize * 0.4f, 0.45f)
        )) {
            val glowItem: Float = item.first
            val layerColor: Color = Color(color.toULong()).copy(alpha = item.second * alpha)
            // The rectangle grows by half the stroke on each side, so the stroke's inner edge sits
            // on the bounds; a 20 px stroke starts at (-10,-10), and its corner radius is half the
            // stroke plus inset in px.
            val offset: Float = -glowItem / 2f
            val topLeft = Offset(offset, offset)
            val layerSize = Size(density.size.width + glowItem, density.size.height + glowItem)
            val h2: Float = glowItem / 2f + intensity
            density.drawRoundRect(layerColor, topLeft, layerSize, CornerRadius(h2, h2), Stroke(glowItem))
        }
    }
}
