/*
 * Posts a top-level reply to the current thread while marking the screen as replying. The flag is
 * cleared whichever way the request ends, and only success reloads the thread so the new reply
 * shows.
 */
package app.actions

class ThreadReplyCoroutine internal constructor(
    private val viewModel: ThreadDetailViewModel,
    private val body: String
) {
    suspend fun run() {
        viewModel.state.value = viewModel.state.value.copy(isReplying = true)
        viewModel.repository.createForumReply(viewModel.threadId, body, parentReplyId = null)
            .onSuccess {
                viewModel.state.value = viewModel.state.value.copy(isReplying = false)
                viewModel.loadThread()
            }
            .onFailure {
                viewModel.state.value = viewModel.state.value.copy(isReplying = false)
            }
    }
}
