/*
 * Takes the first emitted user id, uses an empty string if it is null, and stores it as
 * currentUserId.
 */
package app.chat

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class UpdateNameFromStore(
    private val owner: ChatViewModel
) {
    suspend fun run() {
        val userId = owner.authRepository.userIdFlow.first() ?: ""
        owner.mutableUiState.update { it.copy(currentUserId = userId) }
    }
}
