/*
 * Builds the group detail lazy list in a fixed order: group info, the optional header and footer,
 * a posts title, then one posts section, and a bottom spacer last. The posts section is a loading
 * indicator, an empty message, or one row per post. Loading is checked first, so an empty list
 * that is still loading shows the indicator.
 */
package app.groups

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.feed2.PostData

internal class PostListContent(
    val header: ((String) -> Unit)?,
    val footer: ((String) -> Unit)?,
    val posts: List<PostData>,
    val viewModel: GroupDetailViewModel,
    val state: State<GroupDetailUiState>,
    val onItemClick: (String) -> Unit,
    val context: Context,
    val onRetry: (String) -> Unit,
    val listState: State<GroupDetailUiState>
) : (LazyListScope) -> Unit {
    override fun invoke(LazyColumn: LazyListScope) {
            LazyColumn.item { GroupInfoSection(viewModel, state) }

            // Header and footer are added only when their callbacks are given, and both sit above
            // the posts title.
            if (header != null) {
                LazyColumn.item { GroupHeaderItem(state, header) }
            }
            if (footer != null) {
                LazyColumn.item { GroupFooterItem(state, footer) }
            }

            LazyColumn.item { PostsSectionTitle() }

            if (state.value.isLoadingPosts) {
                LazyColumn.item { PostsLoadingIndicator() }
            } else if (posts.isEmpty()) {
                LazyColumn.item { EmptyPostsMessage() }
            } else {
                // A single PostItemContent serves every post row; it receives listState rather
                // than state.
                val postItem = PostItemContent(
                    posts = posts,
                    onItemClick = onItemClick,
                    viewModel = viewModel,
                    context = context,
                    onRetry = onRetry,
                    state = listState,
                )
                LazyColumn.items(
                    count =
                        posts.size,
                    key =
                        { index -> posts[index].postId }
                        ,
                    contentType =
                        { null }
                        ,
                    itemContent = { index -> postItem(this, index) }
                )
            }
            // Added after every branch, so the spacer always ends the list.
            LazyColumn.item { ListBottomSpacer() }
        }
}
