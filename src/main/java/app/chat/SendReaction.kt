package app.chat

/**
 * Sets the current user's reaction on one message to [emoji], or takes it back when [emoji] is
 * null. The state moves the reaction only after the call succeeds.
 */
internal suspend fun sendReaction(messageId: String, emoji: String?, viewModel: ChatViewModel) {
    val result = if (emoji == null) viewModel.chatRepository.removeMessageReaction(messageId.toLong())
        else viewModel.chatRepository.reactToMessage(messageId.toLong(), emoji)
    result.onSuccess { viewModel.updateMyReaction(messageId, emoji, emoji == null) }
}
