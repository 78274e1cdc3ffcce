/*
 * Sends a stream reaction for chatId and topic via the repository.
 */
package app.stream.ui

suspend fun chatFetchCoroutine(viewModel: SocialStreamViewModel, chatId: String, topic: String) {
    viewModel.repository.sendStreamReaction(chatId, topic)
}
