/*
 * Saves the doomscroll delay in minutes, then stores the returned preferences or the error message
 * and clears isSaving.
 */
package app.settings

import kotlinx.coroutines.flow.update

internal suspend fun SettingsViewModel.updateIntPreference(minutes: Int) {
    _uiState.update { it.copy(isSaving = true) }
    // Non-positive values are sent as null
    val value = if (minutes > 0) minutes else null
    // For example, 15 is sent as 15, while 0 or -5 are sent as null.
    settingsRepository.setUserPreferences(doomscrollDelayMinutes = value)
        .onSuccess { updated ->
            _uiState.update { it.copy(isSaving = false, preferences = updated) }
        }
        .onFailure { error ->
            _uiState.update { it.copy(isSaving = false, error = error.message) }
        }
}
