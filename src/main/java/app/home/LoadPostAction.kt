/*
 * Loads one post into the state. If lastId holds a pending comment target, it also starts loading
 * comments in a separate coroutine. Either outcome clears isLoading, and a failure stores an error
 * message.
 */
package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun DownloadState.loadPostAction(postId: Long) {
    val result = postRepository.getPost(postId)
    result.getOrNull()?.let { post ->
        mutableState.update {
            it.copy(
                isLoading = false,
                post = post
            )
        }
        // If a comment target is pending, load comments
        lastId?.let { commentId ->
            if (!mutableState.value.isLoadingComments) {
                // Setting the flag before launching means a second call cannot start another
                // comment load while one is running.
                mutableState.update { it.copy(isLoadingComments = true) }
                viewModelScope.launch {
                    loadComments(commentId)
                }
            }
        }
    }
    result.exceptionOrNull()?.let { error ->
        mutableState.update {
            it.copy(
                isLoading = false,
                error = error.message ?: "Failed to load post"
            )
        }
    }
}
