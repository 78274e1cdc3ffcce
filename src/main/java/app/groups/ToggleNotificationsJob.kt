package app.groups

import app.profile2.Post2

class ToggleNotificationsJob(
    val target: Post2,
    val viewModel: GroupDetailViewModel,
    val groupId: String
) {
    // Updates the post optimistically and reverts it if the request fails
    operator suspend fun invoke() {

        val repository = viewModel.postRepository
        // The direction comes from the target snapshot passed in, so a stale target can repeat the
        // same change.
        if (target.isLiked) {
            viewModel.updatePosts(groupId) { it.copy(isLiked = false) }
            val result = repository.unlikePost(groupId.toLong())
            if (result.exceptionOrNull() != null) {
                viewModel.updatePosts(groupId) { it.copy(isLiked = true) }
            }
        } else {
            viewModel.updatePosts(groupId) { it.copy(isLiked = true) }
            val result = repository.likePost(groupId.toLong())
            if (result.exceptionOrNull() != null) {
                viewModel.updatePosts(groupId) { it.copy(isLiked = false) }
            }
        }
    }
}
