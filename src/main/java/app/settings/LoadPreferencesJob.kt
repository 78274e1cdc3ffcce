/*
 * Loads user preferences into the UI state; a returned theme goes to the theme manager before the
 * preferences are stored.
 */
package app.settings

import kotlinx.coroutines.flow.update

internal suspend fun SettingsViewModel.loadPreferences() {
    // Clearing error here makes an earlier failure message disappear as soon as a reload starts.
    _uiState.update { it.copy(isLoading = true, error = null) }
    settingsRepository.getUserPreferences()
        .onSuccess { prefs ->
            // Apply the loaded theme
            prefs.theme?.let { themeManager.setCachedTheme(it) }
            _uiState.update { it.copy(preferences = prefs, isLoading = false) }
        }
        .onFailure { error ->
            _uiState.update { it.copy(isLoading = false, error = error.message) }
        }
}
