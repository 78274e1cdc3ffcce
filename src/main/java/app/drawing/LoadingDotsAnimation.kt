package app.drawing

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameNanos

/**
 * Frame loop behind [drawAnimatedRing]. While [looping] it turns the cube a little on every frame.
 * Otherwise it resets [progress] and stops.
 */
internal class LoadingDotsAnimation(
    val looping: Boolean,
    val progress: MutableFloatState,
    val rotationX: Float,
    val rotationY: Float,
    val rotationZ: Float,
    val amplitude: MutableFloatState,
    val offset: MutableFloatState,
    val speed: MutableFloatState,
) {
    suspend fun run() {
        // Stopping only zeroes progress, once; the other three states keep their last values.
        if (!looping) {
            progress.floatValue = 0f
            return
        }
        while (true) {
            // One step per frame, with the frame time unused, so rotation speed follows the
            // display's refresh rate.
            withFrameNanos {
                progress.floatValue += 1f
                amplitude.floatValue += rotationX
                offset.floatValue += rotationY
                speed.floatValue += rotationZ
            }
        }
    }
}
