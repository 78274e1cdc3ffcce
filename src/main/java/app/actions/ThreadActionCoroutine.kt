/*
 * Sends a like for one reply; the result is not written into any state.
 */
package app.actions

class ThreadActionCoroutine internal constructor(
    private val viewModel: ThreadDetailViewModel,
    private val replyId: String
) {
    suspend fun run() {
        viewModel.repository.likeForumReply(replyId)
    }
}
