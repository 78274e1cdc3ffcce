package app.chat

import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Scrolls the list to its first item when the chat state holds messages. */
class ScrollToLatestEffect(
    val listState: LazyListState,
    val uiState: State<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing scrolls while the message list is empty; otherwise the list always goes to index
        // 0.
        if ((uiState.value as ChatUiState).messages.isNotEmpty()) {
            listState.scrollToItem(0)
        }
    }
}
