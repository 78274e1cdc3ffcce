/*
 * Toggles a post's bookmark optimistically: the flag in the feed state changes through updatePost
 * before the repository call, and the failure handler writes the old value back, so the UI changes
 * at once. The branch follows the passed post's isBookmarked, not the copy held in state.
 */
package app.home

import android.util.Log
import app.profile2.Post2

internal suspend fun HomeViewModel.toggleBookmark(post: Post2, postId: String) {
    if (!post.isBookmarked) {
        Log.d("HomeViewModel", "Bookmarking post $postId")
        updatePost(postId) { it.copy(isBookmarked = true) }
        // postId must be numeric, since toLong runs after the local update has already been
        // applied.
        postRepository.bookmarkPost(postId.toLong())
            .onSuccess { Log.d("HomeViewModel", "Bookmark success for post $postId") }
            .onFailure { error -> Log.e("HomeViewModel", "Bookmark failed for post $postId: ${error.message}", error); updatePost(postId) { it.copy(isBookmarked = false) } }
    } else {
        Log.d("HomeViewModel", "Unbookmarking post $postId")
        // A failed request sets the bookmark back.
        updatePost(postId) { it.copy(isBookmarked = false) }
        postRepository.unbookmarkPost(postId.toLong())
            .onSuccess { Log.d("HomeViewModel", "Unbookmark success for post $postId") }
            .onFailure { error -> Log.e("HomeViewModel", "Unbookmark failed for post $postId: ${error.message}", error); updatePost(postId) { it.copy(isBookmarked = true) } }
    }
}
