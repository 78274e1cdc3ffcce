package app.stream.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.LiveStreamRepository

/**
 * Backs the live directory: loads the categories once and the live streams for the selected
 * category.
 */
class LiveDirectoryViewModel(
    private val liveStreamRepository: LiveStreamRepository
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(LiveDirectoryState())
    val uiState: StateFlow<LiveDirectoryState> = mutableUiState.asStateFlow()

    private var loadJob: Job? = null

    init {
        // A failure leaves the category row empty; the streams still load.
        viewModelScope.launch {
            liveStreamRepository.getStreamCategories().onSuccess { cats ->
                mutableUiState.update { it.copy(categories = cats) }
            }
        }
        loadStreams()
    }

    /**
     * Passing null shows every category. The list is loaded again for the new selection.
     */
    fun selectCategory(id: String?) {
        mutableUiState.update { it.copy(selectedCategoryId = id) }
        loadStreams()
    }

    /** A newer load cancels the one still running, so an old selection's streams never land. */
    private fun loadStreams() {
        loadJob?.cancel()
        mutableUiState.update { it.copy(isLoading = true, error = null) }
        loadJob = viewModelScope.launch {
            liveStreamRepository.listLiveStreams(categoryId = mutableUiState.value.selectedCategoryId)
                .onSuccess { (streams, _) -> mutableUiState.update { it.copy(streams = streams, isLoading = false) } }
                .onFailure { e -> mutableUiState.update { it.copy(isLoading = false, error = e.message ?: "Failed to load streams") } }
        }
    }
}
