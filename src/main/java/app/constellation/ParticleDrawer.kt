/*
 * Draws a drifting particle field, one circle per particle, with positions held as fractions of
 * the canvas. progress.value is a shared cycle position; each particle offsets it by its phase,
 * moves along its angle in proportion to the result, wraps around the edges and pulses in alpha.
 * The same list therefore animates purely through changes to progress.
 */
package app.constellation

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.cos
import kotlin.math.sin

class ParticleDrawer(
    particles: List<app.constellation.Particle>,
    radius: Float,
    color: Long,
    progress: State<Float>
) : (DrawScope) -> Unit {
    private val particles = particles
    private val radius = radius
    private val color = color
    private val progress = progress

    override fun invoke(duration: DrawScope) {
        val p: List<app.constellation.Particle> = particles
        val r: Float = radius
        val c = color

        for (particle in p) {
            val idx: Float = (progress.value as Number).toFloat()
            // Cycle position for non-negative inputs; progress 0.7 with phase 0.5 gives 0.2, so
            // each particle jumps back to its start once per cycle.
            val position: Float = (idx + particle.phase) % 1f
            // The displacement along the angle grows linearly with position and is scaled by
            // radius and speed, in canvas fractions.
            val cell_size: Float = cos(particle.angle.toDouble()).toFloat() * r * particle.speed * position
            val grid_col: Float = sin(particle.angle.toDouble()).toFloat() * r * particle.speed * position
            val radial: Float = (particle.x + cell_size) % 1f
            val tangent: Float = (particle.y + grid_col) % 1f
            // Wrap into [0, 1)
            val adjusted_depth: Float = (radial + 1f) % 1f
            val density: Float = (tangent + 1f) % 1f
            val heatmap_value: Double = 2.0
            // The pulse covers one full sine period per cycle; the alpha factor maps -1..1 onto
            // 0.5..1 before it is multiplied by particle.alpha.
            val scaled_pos: Float =
                Math.sin(particle.phase * 3.141592653589793 * heatmap_value + position * 3.141592653589793 * heatmap_value).toFloat()
            val k: Color = Color(c.toULong()).copy(alpha = ((scaled_pos + 1f) / 2f * 0.5f + 0.5f) * particle.alpha)
            val wateroffset = Offset(
                duration.size.width * adjusted_depth,
                duration.size.height * density
            )
            // particle.size is used directly in px, unlike the position, which is scaled by the
            // canvas size.
            val adjusted_entry: Float = particle.size
            duration.drawCircle(k, adjusted_entry, wateroffset)
        }
    }
}
