package app.chat

import app.brivivia.GifData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Sends the picked [gif] to chat [roomId] as a message carrying the GIF's URL (KlipyRepository's
 * uploadFile is not supported by the client yet); while it goes, the picker closes and the
 * GIF's name shows as pending.
 */
class GifUploadAction(
    private val viewModel: ChatViewModel,
    private val roomId: String,
    private val gif: GifData,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val url = gif.originalUrl ?: gif.previewUrl ?: return
        viewModel.mutableUiState.update { it.copy(showGifPicker = false, isUploadingGif = true, pendingGifName = gif.title) }
        val result = viewModel.chatRepository.sendChatMessage(roomId.toLong(), url, viewModel.mutableUiState.value.currentUserId)
        viewModel.mutableUiState.update { state ->
            result.fold(
                { sent -> state.copy(messages = listOf(sent) + state.messages.filter { it.id != sent.id }, isUploadingGif = false, pendingGifName = null) },
                { e -> state.copy(isUploadingGif = false, pendingGifName = null, error = e.message ?: "Failed to send GIF") },
            )
        }
    }
}
