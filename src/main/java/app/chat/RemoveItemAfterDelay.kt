/*
 * Waits five seconds, then removes every typingUsers entry with the target's userId, including
 * entries added during the wait.
 */
package app.chat

import app.stream.UserTyping
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class RemoveItemAfterDelay(
    private val owner: ChatViewModel,
    private val target: UserTyping
) {
    suspend fun run() {
        delay(5000)
        owner.mutableUiState.update { state ->
            state.copy(
                typingUsers = state.typingUsers.filter { it.userId != target.userId }
            )
        }
    }
}
