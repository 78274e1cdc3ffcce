/*
 * Flips a post's like on the profile screen at once, then calls like or unlike in the repository
 * and reverses the local change if that call fails.
 */
package app.home

import app.profile2.Post2

class ToggleLikePost(private val post: Post2, private val viewModel: ProfileViewModel, private val postId: String) {
    suspend operator fun invoke() {
        val repo = viewModel.postRepository
        // The branch follows the passed post's isLiked value, not the current list entry.
        if (!post.isLiked) {
            viewModel.updatePostInList(postId) { p ->
                p.copy(isLiked = true, likeCount = p.likeCount + 1)
            }
            // postId must parse as a Long, because toLong throws otherwise.
            repo.likePost(postId.toLong())
                .onFailure {
                    viewModel.updatePostInList(postId) { p ->
                        p.copy(isLiked = false, likeCount = p.likeCount - 1)
                    }
                }
        } else {
            viewModel.updatePostInList(postId) { p ->
                p.copy(isLiked = false, likeCount = p.likeCount - 1)
            }
            repo.unlikePost(postId.toLong())
                .onFailure {
                    viewModel.updatePostInList(postId) { p ->
                        p.copy(isLiked = true, likeCount = p.likeCount + 1)
                    }
                }
        }
    }
}
