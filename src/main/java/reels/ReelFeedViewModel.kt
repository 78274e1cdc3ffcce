package reels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.ReelFeedRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of the vertical reels pager. The first page loads at creation; the pager loads more
 * through [LoadMoreReelsContinuation] and marks reels seen through [MarkReelSeenContinuation].
 */
class ReelFeedViewModel(val repository: ReelFeedRepository) : ViewModel() {

    internal val mutableState = MutableStateFlow(ReelFeedState(isLoading = true))
    val state: StateFlow<ReelFeedState> = mutableState.asStateFlow()

    /** Cursor of the next page; null once the feed has no more. */
    var nextCursor: String? = null

    /** Reels already reported as viewed by this view model. */
    val seenReelIds = mutableSetOf<String>()

    init {
        viewModelScope.launch {
            repository.listReels(PAGE_SIZE, null)
                .onSuccess { page ->
                    nextCursor = page.nextCursor
                    mutableState.update { it.copy(reels = page.reels, isLoading = false) }
                }
                .onFailure { e -> mutableState.update { it.copy(isLoading = false, error = e.message ?: "Failed to load reels") } }
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
