/*
 * Reads a Compose State when invoked and passes a string derived from it to onValue, chosen by
 * kind. The string can be a ChatUiState chatId, a GroupDetailUiState group id, a string that
 * becomes "My Farm" when blank, a trimmed string that is skipped when blank, or the raw string.
 */
package app.chat

import androidx.compose.runtime.State
import app.groups.GroupDetailUiState

class StateValueAction(
    private val kind: Int,
    private val state: State<*>,
    private val onValue: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> onValue((state.value as ChatUiState).chatId)
            1 -> onValue((state.value as ChatUiState).chatId)
            2 -> (state.value as String).ifBlank { "My Farm" }.let { onValue(it) }
            // Kinds 3 and 4 require a non-null group, and a null group throws here.
            3 -> onValue((state.value as GroupDetailUiState).group!!.id)
            4 -> onValue((state.value as GroupDetailUiState).group!!.id)
            5 -> (state.value as String).let { if (it.isNotBlank()) onValue(it.trim()) }
            else -> onValue(state.value as String)
        }
    }
}
