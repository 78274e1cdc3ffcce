/*
 * Loads a thread and its first page of replies, one request after the other, and publishes both in
 * one state update.
 */
package app.actions

class LoadThreadDetailCoroutine internal constructor(private val viewModel: ThreadDetailViewModel) {
    suspend fun run() {
        viewModel.state.value = viewModel.state.value.copy(isLoading = true, error = null)
        val threadResult = viewModel.repository.getForumThread(viewModel.threadId)
        // Runs even when the thread request failed; a failed replies request just yields an empty
        // list and no further pages.
        val repliesResult = viewModel.repository.listForumReplies(viewModel.threadId, null, null)
        val thread = threadResult.getOrNull()
        val repliesPage = repliesResult.getOrNull()
        // Only a failure to load the thread itself is reported as an error
        viewModel.state.value = viewModel.state.value.copy(
            thread = thread,
            replies = repliesPage?.replies ?: emptyList(),
            isLoading = false,
            hasMoreReplies = repliesPage?.hasMore ?: false,
            error = threadResult.exceptionOrNull()?.message,
        )
    }
}
