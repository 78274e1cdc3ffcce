/*
 * Looks up the current copy of a post in the view model's state, using the id captured at
 * construction. If the post is still there, it launches a coroutine in the view model's scope that
 * runs either a membership toggle job (mode 0) or a notifications toggle job.
 */
package app.groups

import androidx.lifecycle.viewModelScope
import app.feed2.PostData
import kotlinx.coroutines.launch

internal class PostActionLauncher(
    private val viewModel: GroupDetailViewModel,
    private val post: PostData,
    private val mode: Int
) : () -> Unit {
    override operator fun invoke() {
                val id = post.id
                // The post is re-read when the action is invoked, not when it is built. The job
                // therefore gets the latest state entry, and nothing runs if the post has been
                // removed.
                val currentPost = viewModel.state.value.posts.firstOrNull { it.id == id }
                if (currentPost != null) {
                    // mode 0 and any other mode start different jobs for the matching post
                    when (mode) {
                        // viewModelScope ties the job to the view model's lifetime rather than to
                        // the composition that triggered it.
                        0 -> viewModel.viewModelScope.launch(
                            block = {
                                ToggleMembershipJob(
                                    target = currentPost,
                                    viewModel = viewModel,
                                    groupId = id,
                                )()
                            },
                        )
                        else -> viewModel.viewModelScope.launch(
                            block = {
                                ToggleNotificationsJob(
                                    target = currentPost,
                                    viewModel = viewModel,
                                    groupId = id,
                                )()
                            },
                        )
                    }
                }
    }
}
