/*
 * Unblocks a user and, on success, removes them from the local blocked list without refetching it.
 */
package app.settings

import kotlinx.coroutines.flow.update

internal suspend fun SettingsViewModel.unblockUser(userId: Long) {
    settingsRepository.unblockUser(userId)
        .onSuccess {
            _uiState.update { state ->
                val updatedList = state.blockedUsers.filter { it.id != userId.toString() }
                state.copy(blockedUsers = updatedList)
            }
        }
        .onFailure { error ->
            _uiState.update { it.copy(error = error.message) }
        }
}
