/*
 * Pages through a thread's replies using the id of a reply as the cursor. A failed request leaves
 * the state untouched, with no error or loading flag set.
 */
package app.actions

import app.brivivia.ForumReply

class LoadRepliesCoroutine internal constructor(
    private val viewModel: ThreadDetailViewModel,
    private val pivot: ForumReply
) {
    // Loads the page of replies following the pivot and appends it
    suspend fun run() {
        // Because the page goes after the current list, the pivot is meant to be the last loaded
        // reply.
        viewModel.repository
            .listForumReplies(
                threadId = viewModel.threadId,
                since = pivot.id,
                limit = null,
            )
            .onSuccess { page ->
                viewModel.state.value = viewModel.state.value.copy(
                    replies = viewModel.state.value.replies + page.replies,
                    hasMoreReplies = page.hasMore,
                )
            }
    }
}
