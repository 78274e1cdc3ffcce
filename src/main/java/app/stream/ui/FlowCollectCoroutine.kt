/*
 * Collects the client's readableEvents until the calling coroutine is cancelled, and folds each
 * event into the view model's uiState by copying the current state with one field changed. Alerts,
 * cheers, gift subs and new subscribers each write a text into audioStatusMessage, so each one
 * overwrites the one before. Readiness, metadata, title, topic and unknown events change nothing.
 */
package app.stream.ui

suspend fun flowCollectCoroutine(viewModel: SocialStreamViewModel) {
    viewModel.socialStream.readableEvents.collect { event ->
        when (event) {
            is AlertTriggered -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(audioStatusMessage = event.message)
            }
            is BitsCheered -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(audioStatusMessage = "${event.gifter} cheered ${event.amount} bits")
            }
            is ChatCleared -> {
                // Clearing empties the list; a later ChatMessagesSnapshot replaces it whole.
                viewModel.uiState.value = viewModel.uiState.value.copy(chatMessages = emptyList())
            }
            is ChatMessagesSnapshot -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(chatMessages = event.messages)
            }
            is GiftSubscriptions -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(audioStatusMessage = "${event.gifter} gifted ${event.amount} subs")
            }
            is MessageDeleted -> {
                // Keeps every message whose "id" entry differs from messageId; e.g. with ids a, b,
                // c and messageId b, only a and c remain.
                val s = viewModel.uiState.value; viewModel.uiState.value = s.copy(chatMessages = s.chatMessages.filter { (it["id"] as? String) != event.messageId })
            }
            is NewSubscriber -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(audioStatusMessage = "${event.name} just subscribed!")
            }
            is PinnedMessage -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(pinnedMessage = event.pinnedMessage)
            }
            is ReadinessLevelChanged -> {}
            is StreamMetadataUpdated -> {}
            is TitleUpdated -> {}
            is TopicContent -> {}
            is ViewerCountUpdated -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(viewerCount = event.count)
            }
            else -> {}
        }
    }
}
