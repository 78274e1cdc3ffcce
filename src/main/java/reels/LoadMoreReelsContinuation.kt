package reels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Appends the page after [cursor]; a failure keeps the reels shown and the cursor, so it is retried.
 */
class LoadMoreReelsContinuation(
    private val viewModel: ReelFeedViewModel,
    private val cursor: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.update { it.copy(isLoadingMore = true) }
        viewModel.repository.listReels(ReelFeedViewModel.PAGE_SIZE, cursor)
            .onSuccess { page ->
                viewModel.nextCursor = page.nextCursor
                viewModel.mutableState.update { it.copy(reels = it.reels + page.reels, isLoadingMore = false) }
            }
            .onFailure { e -> viewModel.mutableState.update { it.copy(isLoadingMore = false, error = e.message) } }
    }
}
