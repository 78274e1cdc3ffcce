package app.constellation

import V0.u_2
import a0.G_2
import app.game.ui.w_2
import kotlin.math.cos
import kotlin.math.sin

class ParticleDrawer(
    particles: List<app.constellation.Particle>,
    radius: Float,
    color: Long,
    progress: G_2
) : (X0.d_2) -> Unit {
    private val particles = particles
    private val radius = radius
    private val color = color
    private val progress = progress

    override fun invoke(duration: X0.d_2) {
        val p: List<app.constellation.Particle> = particles
        val r: Float = radius
        val c = color

        for (particle in p) {
            val idx: Float = (progress.q0.value as Number).toFloat()
            // Each particle loops its own cycle: phase offsets progress, and the drift along angle
            // grows with position.
            val position: Float = (idx + particle.phase) % 1f
            val cell_size: Float = cos(particle.angle.toDouble()).toFloat() * r * particle.speed * position
            val grid_col: Float = sin(particle.angle.toDouble()).toFloat() * r * particle.speed * position
            val radial: Float = (particle.x + cell_size) % 1f
            val tangent: Float = (particle.y + grid_col) % 1f
            // Wrap into [0, 1)
            val adjusted_depth: Float = (radial + 1f) % 1f
            val density: Float = (tangent + 1f) % 1f
            val heatmap_value: Double = 2.0
            val scaled_pos: Float =
                Math.sin(particle.phase * 3.141592653589793 * heatmap_value + position * 3.141592653589793 * heatmap_value).toFloat()
            // Alpha runs from 0.5 to 1.0 of particle.alpha as the sine goes from -1 to 1, one
            // swing per cycle.
            val k: Long = u_2.c(((scaled_pos + 1f) / 2f * 0.5f + 0.5f) * particle.alpha, c)
            val wateroffset: Long = w_2.I(
                U0.f_2.d(duration.c()) * adjusted_depth,
                U0.f_2.b(duration.c()) * density
            )
            val adjusted_entry: Float = particle.size
            X0.d_2.K(duration, k, adjusted_entry, wateroffset, null, 120)
        }
    }
}
