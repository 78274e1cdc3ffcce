package app.home

import app.profile2.Post2
import kotlinx.coroutines.flow.update

internal suspend fun DownloadState.setLikeAction(
    like: Boolean,
    postId: Long,
    post: Post2,
) {
    // Call API to persist like status
    val result = if (like) {
        postRepository.likePost(postId)
    } else {
        postRepository.unlikePost(postId)
    }
    // Success changes nothing here; only a failed call rewrites state, using the post the caller
    // passed in.
    result.exceptionOrNull()?.let {
        mutableState.update { s -> s.copy(post = post) } // Restore the previous post
    }
}
