/*
 * Saves the theme mode, then stores the returned preferences or the error; unlike loadPreferences,
 * it does not pass the theme to the theme manager.
 */
package app.settings

import kotlinx.coroutines.flow.update

internal suspend fun SettingsViewModel.updateStringPreference(mode: String) {
    _uiState.update { it.copy(isSaving = true) }
    settingsRepository.setUserPreferences(themeMode = mode)
        .onSuccess { updated ->
            _uiState.update { it.copy(isSaving = false, preferences = updated) }
        }
        .onFailure { error ->
            _uiState.update { it.copy(isSaving = false, error = error.message) }
        }
}
