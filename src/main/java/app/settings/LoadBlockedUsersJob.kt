/*
 * Fetches the blocked-user list into the settings UI state, storing either the users or the
 * failure message.
 */
package app.settings

import kotlinx.coroutines.flow.update

internal suspend fun SettingsViewModel.loadBlockedUsers() {
    // showBlockedUsers is set before the fetch, so the list section opens even if loading then
    // fails.
    _uiState.update { it.copy(isLoading = true, showBlockedUsers = true) }
    settingsRepository.listBlockedUsers()
        .onSuccess { users ->
            _uiState.update { it.copy(isLoading = false, blockedUsers = users) }
        }
        .onFailure { error ->
            _uiState.update { it.copy(isLoading = false, error = error.message) }
        }
}
