/*
 * Adapts a keyboard action to a plain callback that runs only if enabled was true at construction.
 */
package app.home

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionHandler(
    private val enabled: Boolean,
    private val onAction: () -> Unit,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(v: KeyboardActionScope) {
        if (enabled) {
            onAction()
        }
    }
}
