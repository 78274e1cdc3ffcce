package app.chat

/**
 * Toggles the current user's reaction on one message: the emoji the user already gave, or a null
 * one, takes the reaction back; another emoji replaces it. The state changes only after the call
 * succeeds.
 */
internal suspend fun sendReaction(messageId: String, emoji: String?, viewModel: ChatViewModel) {
    val remove = emoji == null || emoji == viewModel.mutableUiState.value.messages.find { it.id == messageId }?.myReaction
    val result = if (remove) viewModel.chatRepository.removeMessageReaction(messageId.toLong())
        else viewModel.chatRepository.reactToMessage(messageId.toLong(), emoji!!)
    result.onSuccess { viewModel.updateUnreadCounts(messageId, emoji, remove) }
}
