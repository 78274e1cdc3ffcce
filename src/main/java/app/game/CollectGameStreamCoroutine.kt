package app.game

import app.stream.GameUpdate
import app.stream.OpenMatchStreamAction
import app.stream.StreamError
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.update

/**
 * Suspends until the stream ends or gameJob is cancelled; a game update replaces the game and its
 * message, a stream error sets the error, and the closed and failed states change nothing.
 */
internal suspend fun CollectGameStreamCoroutine(viewModel: GameViewModel2, gameId: Long) {
    channelFlow(OpenMatchStreamAction(viewModel.streamService, gameId))
        .collect { event ->
            when (event) {
                is GameUpdate -> viewModel.mutableUiState.update { it.copy(game = event.game, message = viewModel.buildStatusMessage(event.game)) }
                is StreamError -> viewModel.mutableUiState.update { it.copy(error = event.message) }
                else -> Unit
            }
        }
}
