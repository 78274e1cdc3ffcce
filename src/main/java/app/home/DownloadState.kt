package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.PostRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of the post detail screen: one post, its replies shown as comments, and a comment
 * box. The loading and sending bodies are the extension functions beside it.
 */
class DownloadState(val postRepository: PostRepository) : ViewModel() {

    val mutableState = MutableStateFlow(PostDetailUiState(null, emptyList(), false, false, false, null, false))
    val uiState: StateFlow<PostDetailUiState> = mutableState.asStateFlow()

    /** Id of the post shown; comments are loaded and sent for it. */
    var lastId: Long? = null

    /** Loads the post unless it is the one already shown; a non-numeric id is ignored. */
    fun loadPost(postId: String) {
        val id = postId.toLongOrNull() ?: return
        if (id == lastId && mutableState.value.post != null) return
        lastId = id
        mutableState.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch { loadPostAction(id) }
    }

    /** Sends a non-blank comment on the shown post, one at a time. */
    fun addComment(content: String) {
        val id = lastId ?: return
        if (content.isBlank() || mutableState.value.isSendingComment) return
        mutableState.update { it.copy(isSendingComment = true) }
        viewModelScope.launch { sendCommentAction(id, content) }
    }
}
