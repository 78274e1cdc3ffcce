package story

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Tap handling for the story viewer: holding pauses playback, tapping the right half advances.
 */
suspend fun PointerInputScope.StoryGestures(viewModel: StoryViewModel) {
    // onPress runs for every press, so any release or cancel unpauses, including after a long
    // press.
    detectTapGestures(
        onLongPress = {
            viewModel._viewerState.value = viewModel._viewerState.value.copy(isPaused = true)
        },
        onPress = {
            tryAwaitRelease()
            viewModel._viewerState.value = viewModel._viewerState.value.copy(isPaused = false)
        },
        onTap = { offset ->
            if (offset.x > size.width / 2) {
                // Taps on the left half are ignored.
                viewModel.advanceStory()
            }
        }
    )
}
