/*
 * Renders one post of a lazy list as a PostCard, wiring each card callback to a small action
 * object built from the post and a mode number. Each action is wrapped in remember, keyed on its
 * inputs, so recomposition reuses the same instance until the post or a dependency changes. Join
 * and notify go through PostActionLauncher; click, host and retry go through StringCallbackAction
 * with modes 0, 1 and 2.
 */
package app.groups

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.feed2.PostData
import app.ui.PostCard

internal class PostItemContent(
    val posts: List<PostData>,
    val onItemClick: (String) -> Unit,
    val viewModel: GroupDetailViewModel,
    val context: Context,
    val onRetry: (String) -> Unit,
    val state: State<GroupDetailUiState>
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
            // The index comes from an items call whose count is posts.size, so it stays within
            // posts.
            val post = posts[index]
            PostCard(
                post = post,
                onClick =
                    remember(onItemClick, post) {
                        StringCallbackAction(onItemClick, post, 0)
                    },
                onJoin =
                    remember(viewModel, post) {
                        // A new post object recreates this launcher, but the launcher still looks
                        // the post up by id when invoked.
                        PostActionLauncher(viewModel, post, 0)
                    }
                    ,
                onHostClicked =
                    remember(onItemClick, post) {
                        StringCallbackAction(onItemClick, post, 1)
                    }
                ,
                onLink =
                    remember(context, post) {
                        OpenLinkAction(0, context, post)
                    }
                    ,
                onNotify =
                    remember(viewModel, post) {
                        // Same launcher type as onJoin; mode 1 selects the notifications job.
                        PostActionLauncher(viewModel, post, 1)
                    }
                    ,
                onRetry =
                    remember(onRetry, post) {
                        StringCallbackAction(onRetry, post, 2)
                    }
                    ,
                onDismissRequest =
                    remember(post) {
                        // Keyed on post alone, so the state reference captured here is kept until
                        // the post changes.
                        StateSetterAction(post, state, 0)
                    }
                ,
            )
        }
}
