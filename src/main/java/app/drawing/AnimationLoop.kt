/*
 * Runs as a suspending block over E_2: with animation off it passes 0f to progress through j and
 * returns, otherwise it hands AnimationFrame objects to C0.d_2.b0 in an endless loop.
 */
package app.drawing

import C0.h0_2
import p8.E_2

class AnimationLoop(
    private val animated: Boolean,
    private val progress: h0_2,
    private val startX: Float,
    private val startY: Float,
    private val startZ: Float,
    private val startW: Float,
    private val angleW: h0_2,
    private val angleX: h0_2,
    private val angleY: h0_2,
    private val angleZ: h0_2,
) : suspend (E_2) -> Unit {

    override suspend fun invoke(scope: E_2) {
        if (!animated) {
            progress.j(0f)
            return
        }
        // One step per frame until the coroutine is cancelled
        while (true) {
            // Each pass builds a new AnimationFrame from the same start values and the same angle
            // and progress holders.
            C0.d_2.b0(AnimationFrame(startX, startY, startZ, startW, progress, angleW, angleX, angleY, angleZ))
        }
    }
}
