/*
 * Saves the email-enabled setting: sets isSaving, sends only emailEnabled, then stores the
 * returned preferences or the error, clearing isSaving either way.
 */
package app.settings

import kotlinx.coroutines.flow.update

internal suspend fun SettingsViewModel.updateFlagTwo(enabled: Boolean) {
    _uiState.update { it.copy(isSaving = true) }
    settingsRepository.setUserPreferences(emailEnabled = enabled)
        .onSuccess { updated ->
            _uiState.update { it.copy(isSaving = false, preferences = updated) }
        }
        .onFailure { error ->
            _uiState.update { it.copy(isSaving = false, error = error.message) }
        }
}
