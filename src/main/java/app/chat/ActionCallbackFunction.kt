/*
 * Adapts a no-argument action into a one-argument callback. Kind 2 runs the action only for an
 * end-to-start swipe value and returns whether it ran; every other kind always runs it and returns
 * Unit.
 */
package app.chat

import androidx.compose.material3.SwipeToDismissBoxValue

class ActionCallback(
    private val action: () -> Unit,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> { action(); Unit }
        1 -> { action(); Unit }
        2 -> if (value == SwipeToDismissBoxValue.EndToStart) { action(); true } else false
        else -> { action(); Unit }
    }
}
