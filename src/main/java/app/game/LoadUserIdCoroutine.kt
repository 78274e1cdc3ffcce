/*
 * Stores only the first user id emitted by the auth repository as currentUserId; later values are
 * ignored.
 */
package app.game

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun LoadUserIdCoroutine(viewModel: GameViewModel2) {
    val userId = viewModel.authRepository.userIdFlow.first()
    viewModel.mutableUiState.update { it.copy(currentUserId = userId) }
}
