/*
 * Saves the quiet-hours setting, holding isSaving true during the call, then stores the returned
 * preferences or the failure message.
 */
package app.settings

import kotlinx.coroutines.flow.update

internal suspend fun SettingsViewModel.updateFlagOne(enabled: Boolean) {
    _uiState.update { it.copy(isSaving = true) }
    // Only quietHoursEnabled is named, so the other parameters take their defaults.
    settingsRepository.setUserPreferences(quietHoursEnabled = enabled)
        .onSuccess { updated ->
            _uiState.update { it.copy(isSaving = false, preferences = updated) }
        }
        .onFailure { error ->
            _uiState.update { it.copy(isSaving = false, error = error.message) }
        }
}
