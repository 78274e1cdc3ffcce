package app.chat

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Scrolls the list to the given index. */
class ScrollToIndexEffect(
    val listState: LazyListState,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The index is passed through without any range check here.
        listState.scrollToItem(index)
    }
}
