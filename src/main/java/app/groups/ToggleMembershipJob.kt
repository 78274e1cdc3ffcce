/*
 * Switches the bookmark flag of one post in the view model's posts, then calls bookmarkPost or
 * unbookmarkPost on the repository. groupId serves both as the id matched in updatePosts and,
 * parsed to a Long, as the id sent to the repository. A Result holding an exception restores the
 * earlier flag.
 */
package app.groups

import app.profile2.Post2

class ToggleMembershipJob(
    val target: Post2,
    val viewModel: GroupDetailViewModel,
    val groupId: String
) {
    // Updates the post optimistically and reverts it if the request fails
    operator suspend fun invoke() {

        val repository = viewModel.postRepository
        // The direction comes from the target snapshot passed in, not from the current state.
        if (target.isBookmarked) {
            viewModel.updatePosts(groupId) { it.copy(isBookmarked = false) }
            val result = repository.unbookmarkPost(groupId.toLong())
            if (result.exceptionOrNull() != null) {
                viewModel.updatePosts(groupId) { it.copy(isBookmarked = true) }
            }
        } else {
            viewModel.updatePosts(groupId) { it.copy(isBookmarked = true) }
            val result = repository.bookmarkPost(groupId.toLong())
            if (result.exceptionOrNull() != null) {
                viewModel.updatePosts(groupId) { it.copy(isBookmarked = false) }
            }
        }
    }
}
