/*
 * Drives a story's progress bar by animating linearly from its current value to 1 and then
 * signalling completion, while a separate helper snaps it back to 0.
 */
package story

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

/**
 * Animates the remaining progress to 1 (a full story lasts 5 seconds), then calls [onFinished].
 */
suspend fun ProgressAnimator(
    isPaused: Boolean,
    animatable: Animatable<Float, AnimationVector1D>,
    onFinished: () -> Unit
) {
    if (isPaused) return
    // Scales the 5-second length by what is left, so a value of 0.4 gives 3000 ms and playback
    // resumed after a pause keeps the same speed.
    val remaining = (5_000L * (1f - animatable.value)).toLong()
    animatable.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = remaining.toInt(),
            easing = LinearEasing
        )
    )
    onFinished()
}

suspend fun ResetProgress(
    animatable: Animatable<Float, AnimationVector1D>
) {
    animatable.snapTo(0f)
}
