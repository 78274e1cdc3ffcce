package app.explore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile2.Post2
import app.brivivia.PostRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the explore list pages through: the discovery feed of one topic, or of all ([topic] null). */
enum class ExploreType(val topic: String?) { ALL(null) }

/** Order of the explore list; the discovery feed comes in the server's order. */
enum class ExploreSort { FEED }

/** Explore list: [results] holds the pages read so far, [currentPage] the last one read (0: none). */
data class ExploreUiState(
    val results: List<Post2> = emptyList(),
    val selectedType: ExploreType = ExploreType.ALL,
    val selectedSort: ExploreSort = ExploreSort.FEED,
    val currentPage: Int = 0,
    val hasMore: Boolean = true,
)

/**
 * Explore list over the discovery feed. Changing type or sort clears [ExploreUiState.results] and
 * resets the page before [loadResults], so the list restarts from the first page.
 */
class ExploreViewModel(private val postRepository: PostRepository) : ViewModel() {
    internal val _uiState = MutableStateFlow(ExploreUiState())
    private var loadJob: Job? = null
    private var loadKey: Pair<Int, ExploreType>? = null

    /** Reads the page after the current one and appends it; a failed read changes nothing. */
    fun loadResults() {
        val s = _uiState.value
        val key = (s.currentPage + 1) to s.selectedType
        if (loadJob?.isActive == true && loadKey == key) return
        loadKey = key
        loadJob = viewModelScope.launch {
            postRepository.getDiscoveryFeed(s.currentPage + 1, s.selectedType.topic).onSuccess { page ->
                _uiState.update { it.copy(results = it.results + page.posts, currentPage = s.currentPage + 1, hasMore = page.hasMore) }
            }
        }
    }
}
