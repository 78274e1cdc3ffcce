package app.constellation

import C0.h0_2
import p8.E_2
import app.navigation.FrameCallback
import app.drawing.CubeSpinner

class TwinkleLoop(
    outerRadius: Float,
    innerRadius: Float,
    timeAnim: h0_2,
    lonAnim: h0_2,
    latAnim: h0_2
) {
    private val outerRadius = outerRadius
    private val innerRadius = innerRadius
    private val timeAnim = timeAnim
    private val lonAnim = lonAnim
    private val latAnim = latAnim

    /**
     * Start time is read once from a frame callback; the loop never returns, so it ends only when
     * the coroutine is cancelled.
     */
    suspend operator fun invoke(scope: E_2) {
        val startTime: Long = (C0.d_2.b0(FrameCallback(26)) as Number).toLong()
        while (true) {
            C0.d_2.b0(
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
