/*
 * Frame loop: it waits one frame to get a start timestamp, then on every frame hands
 * withFrameMillis a CubeSpinner carrying that start time, both radii and the three shared float
 * states. It never returns on its own and stops only when its coroutine is cancelled.
 */
package app.constellation

import androidx.compose.runtime.MutableFloatState as h0_2
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope as E_2
import app.drawing.CubeSpinner

class TwinkleLoop(
    outerRadius: Float,
    innerRadius: Float,
    timeAnim: h0_2,
    lonAnim: h0_2,
    latAnim: h0_2
) : suspend (E_2) -> Unit {
    private val outerRadius = outerRadius
    private val innerRadius = innerRadius
    private val timeAnim = timeAnim
    private val lonAnim = lonAnim
    private val latAnim = latAnim

    override suspend operator fun invoke(scope: E_2) {
        val startTime: Long = withFrameMillis { it }
        while (true) {
            withFrameMillis(
                CubeSpinner(
                    startTime,
                    outerRadius,
                    innerRadius,
                    timeAnim,
                    lonAnim,
                    latAnim
                )
            )
        }
    }
}
