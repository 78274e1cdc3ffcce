/*
 * Draws a rounded-rectangle outline over the whole draw area in the given color, as a function
 * object that takes a DrawScope and so can be passed wherever a draw lambda is expected. The
 * variant value picks the style: 0 gives a solid 16dp-radius outline with a translucent glow, and
 * any other value gives a thinner-cornered dashed outline.
 */
package app.feed2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class BehindDrawer(
    val color: Color,
    val variant: Int
) : (DrawScope) -> Unit {
    override fun invoke(value: DrawScope) {
        with(value) {
            // Only 0 selects the glow style; negative numbers and every other value fall through
            // to the dashed branch.
            when (variant) {
                // Solid rounded outline with a wider translucent glow behind it.
                0 -> {
                    val strokeWidth = 2.dp.toPx()
                    val glowColor = color.copy(alpha = 0.3f)

                    // The glow is drawn first so the solid stroke lands on top of it. Both strokes
                    // are centred on the same edge, so the 6dp glow (2dp times 3) reaches 2dp
                    // beyond the 2dp solid line on each side.
                    drawRoundRect(
                        color = glowColor,
                        cornerRadius = CornerRadius(16.dp.toPx(), 16.dp.toPx()),
                        style = Stroke(width = strokeWidth * 3)
                    )

                    drawRoundRect(
                        color = color,
                        cornerRadius = CornerRadius(16.dp.toPx(), 16.dp.toPx()),
                        style = Stroke(width = strokeWidth)
                    )
                }

                // Dashed rounded outline.
                else -> {
                    val strokeWidth = 3.dp.toPx()
                    val radius = CornerRadius(4.dp.toPx(), 4.dp.toPx())
                    // The intervals alternate on and off, giving an 8dp dash then a 4dp gap, and
                    // phase 0 starts the pattern with a dash.
                    val pathEffect = PathEffect.dashPathEffect(
                        floatArrayOf(8.dp.toPx(), 4.dp.toPx()),
                        0f
                    )

                    drawRoundRect(
                        color = color,
                        cornerRadius = radius,
                        style = Stroke(
                            width = strokeWidth,
                            pathEffect = pathEffect
                        )
                    )
                }
            }
        }
    }
}
