package composer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.PostRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of the composer's drafts (the `create-post?draftId=` and `drafts` routes): lists the
 * saved drafts and publishes one of them.
 */
class PostComposeViewModel(private val postRepository: PostRepository) : ViewModel() {

    private val mutableState = MutableStateFlow(PostComposeUiState())
    val uiState: StateFlow<PostComposeUiState> = mutableState.asStateFlow()

    init {
        loadDrafts()
    }

    /** Reloads the drafts; a failure keeps the list shown before. */
    fun loadDrafts() {
        mutableState.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            postRepository.listMyDrafts()
                .onSuccess { drafts -> mutableState.update { it.copy(drafts = drafts, isLoading = false) } }
                .onFailure { e -> mutableState.update { it.copy(isLoading = false, error = e.message ?: "Failed to load drafts") } }
        }
    }

    /** Publishes the draft [draftId] with [body] and drops it from the list; a non-numeric id is ignored. */
    fun publishDraft(draftId: String, body: String) {
        val id = draftId.toLongOrNull() ?: return
        if (mutableState.value.isPublishing) return
        mutableState.update { it.copy(isPublishing = true, error = null) }
        viewModelScope.launch {
            postRepository.publishPost(id, body)
                .onSuccess { post -> mutableState.update { s -> s.copy(isPublishing = false, publishedPostId = post.id, drafts = s.drafts.filter { it.id != draftId }) } }
                .onFailure { e -> mutableState.update { it.copy(isPublishing = false, error = e.message ?: "Failed to publish draft") } }
        }
    }
}
