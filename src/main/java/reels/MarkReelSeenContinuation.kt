package reels

import kotlinx.coroutines.CoroutineScope

/**
 * Reports one view of [reelId]; a failed report is dropped, the reel stays marked seen.
 */
class MarkReelSeenContinuation(
    private val viewModel: ReelFeedViewModel,
    private val reelId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.trackReelView(reelId)
    }
}
