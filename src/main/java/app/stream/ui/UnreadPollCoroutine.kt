package app.stream.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun unreadPollCoroutine(scope: CoroutineScope, viewModel: SocialStreamViewModel, chatId: String) {
    // Refresh the viewer count every 15 seconds while the scope stays active
    while (scope.isActive) {
        // The delay comes first, so the first refresh happens 15 seconds after start. A failed
        // fetch leaves the previous count in place.
        delay(15000)
        viewModel.repository.getStreamViewerCount(chatId).onSuccess { count ->
            viewModel.uiState.value = viewModel.uiState.value.copy(viewerCount = count)
        }
    }
}
