package app.constellation

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class GradientDrawer(
    size: Float,
    inset: Float,
    colorList: ArrayList<Color>
) : (DrawScope) -> Unit {
    private val size = size
    private val inset = inset
    private val gradientColors = colorList

    /**
     * size and inset are dp turned to px; size forms both corner radii, inset is the stroke
     * width.
     */
    override fun invoke(density: DrawScope) {
        val imageSize: Float = size * density.density
        val intensity: Float = inset * density.density
        density.drawRoundRect(
            Brush.sweepGradient(gradientColors),
            cornerRadius = CornerRadius(imageSize, imageSize),
            style = Stroke(intensity)
        )
    }
}
