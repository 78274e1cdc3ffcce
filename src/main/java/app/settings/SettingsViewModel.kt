package app.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.AccountRepository
import app.theme.ThemePreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds app settings state; the theme values come straight from ThemePreferences rather than from
 * _uiState.
 */
class SettingsViewModel(
	val context: Context,
	val settingsRepository: AccountRepository,
	val themeManager: ThemePreferences
) : ViewModel() {

	/**
	 * The mutable flow is public so job helpers can write it; the UI should collect the read-only
	 * uiState.
	 */
	val _uiState = MutableStateFlow(SettingsUiState())
	val uiState = _uiState.asStateFlow()

	val darkModeFlow: StateFlow<Boolean> = themeManager.darkModeFlow
	val colorSchemeFlow: StateFlow<String> = themeManager.colorSchemeFlow
	val fontSizeFlow: StateFlow<String> = themeManager.fontSizeFlow
	val glassEffectFlow: StateFlow<Boolean> = themeManager.glassEffectFlow

	init {
		// Preferences load once per instance; viewModelScope cancels the load if the ViewModel is
		// cleared first.
		viewModelScope.launch {
			LoadPreferencesJob(this@SettingsViewModel)
		}
	}

	fun updateSettings(
		darkMode: Boolean? = null,
		colorScheme: Boolean? = null,
		fontSize: Boolean? = null,
		glassEffect: Boolean? = null,
		compactMode: Boolean? = null,
		animations: Boolean? = null,
		notifications: Boolean? = null,
		privacy: Boolean? = null
	) {
		// Each call starts its own coroutine, with all eight flags passed in declaration order.
		viewModelScope.launch {
			UpdatePreferenceFlagsJob(this@SettingsViewModel, darkMode, colorScheme, fontSize, glassEffect, compactMode, animations, notifications, privacy)
		}
	}
}
