/*
 * Keeps the topic feed state in a MutableStateFlow, shown read-only as uiState, and the paging
 * cursor that the load extensions read and update.
 */
package app.feed

import androidx.lifecycle.ViewModel
import app.brivivia.PostRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TopicFeedViewModel(val postRepository: PostRepository) : ViewModel() {

    val state = MutableStateFlow<TopicFeedUiState>(TopicFeedUiState())
    val uiState: StateFlow<TopicFeedUiState> = state.asStateFlow()

    /**
     * Id of the last fetched post, sent as the next page's cursor; null before loading or after an
     * empty page.
     */
    var cursor: String? = null
}
