package trending

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import repository.SearchRepository

/**
 * View model of the explore screen: the hashtags trending over a time window ("day" at first).
 */
class TrendingViewModel(private val searchRepository: SearchRepository) : ViewModel() {

    private val mutableState = MutableStateFlow(TrendingUiState())
    val uiState: StateFlow<TrendingUiState> = mutableState.asStateFlow()

    private var loadJob: Job? = null

    init {
        load("day")
    }

    /** Reloads the trending hashtags for [window], as the search API names it. */
    fun load(window: String) {
        loadJob?.cancel()
        mutableState.update { it.copy(isLoading = true, error = null) }
        loadJob = viewModelScope.launch {
            searchRepository.fetchTrendingHashtags(limit = 20, window = window)
                .onSuccess { tags -> if (isActive) mutableState.update { it.copy(hashtags = tags, isLoading = false) } }
                .onFailure { e -> if (isActive) mutableState.update { it.copy(isLoading = false, error = e.message ?: "Failed to load trending") } }
        }
    }
}
