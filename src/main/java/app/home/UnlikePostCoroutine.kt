/*
 * Unlikes a post optimistically: it clears isLiked and lowers likeCount before the request, and
 * restores both if the request fails.
 */
package app.home

import android.util.Log

internal suspend fun HomeViewModel.unlikePost(postId: String) {
    Log.d("HomeViewModel", "Unliking post $postId")
    // maxOf keeps the count from going below zero; a count of 0 stays 0.
    updatePost(postId) { it.copy(isLiked = false, likeCount = maxOf(it.likeCount - 1, 0)) }
    postRepository.unlikePost(postId.toLong())
        .onSuccess { Log.d("HomeViewModel", "Unlike success for post $postId") }
        .onFailure { error -> Log.e("HomeViewModel", "Unlike failed for post $postId: ${error.message}", error); updatePost(postId) { it.copy(isLiked = true, likeCount = it.likeCount + 1) } }
}
