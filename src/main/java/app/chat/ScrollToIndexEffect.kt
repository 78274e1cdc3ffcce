package app.chat

import app.lists.ListScrollState
import kotlinx.coroutines.CoroutineScope

/** Scrolls the list to the given index. */
class ScrollToIndexEffect(
    val listState: ListScrollState,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The index is passed through without any range check here.
        ListScrollState.scrollToIndex(listState, index)
    }
}
