/*
 * Fills a lazy list by kind: 0 gives keyed request rows; any other value gives a profile card, a
 * header item, a summary item, the selection state's comments and possibly a placeholder. An
 * instance is itself the content lambda for a LazyListScope.
 */
package app.friends

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.home.PostDetailUiState

class FriendListContent(
    private val kind: Int,
    private val items: List<FriendRequestData>,
    private val onItemClick: (Any?) -> Unit,
    private val query: String? = null,
    private val context: Context? = null,
    private val selectionState: State<PostDetailUiState>? = null,
    private val onPrimaryAction: (Any?) -> Unit = {},
    private val onSecondaryAction: (Any?) -> Unit = {},
    private val post: Any? = null,
    private val viewModel: Any? = null
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                // Keys come from row ids, which Compose requires to be unique within the list.
                scope.items(items, key = { it.id }) { request ->
                    FriendRequestItem(request, query, onItemClick, onPrimaryAction, onSecondaryAction)
                }
            }
            else -> {
                scope.item {
                    ProfileCard(post, viewModel, context, onItemClick)
                }
                scope.item { CommentsHeader() }
                scope.item {
                    CommentsSummary(post, selectionState)
                }
                // The state is read only after the header items are added.
                val state = selectionState!!
                val comments = state.value.comments
                scope.items(comments, key = { it.id }) { comment ->
                    CommentListItems(comment, onSelect = onItemClick, viewModel = viewModel)
                }
                // An empty list while comments are still loading adds no placeholder, only the
                // leading items.
                if (state.value.comments.isEmpty() && !state.value.isLoadingComments) {
                    scope.item { EmptyState() }
                }
            }
        }
    }
}
