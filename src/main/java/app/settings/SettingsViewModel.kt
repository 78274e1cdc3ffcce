/*
 * Keeps settings screen state in a MutableStateFlow, loads stored preferences once when created,
 * and hands notification and email changes to updatePreferenceFlags on viewModelScope. Theme
 * values come straight from ThemePreferences instead of being copied into uiState.
 */
package app.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.AccountRepository
import app.theme.ColorMode
import app.theme.ColorScheme
import app.theme.FilterChoice
import app.theme.ThemePreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SettingsViewModel(
	val context: Context,
	val settingsRepository: AccountRepository,
	val themeManager: ThemePreferences
) : ViewModel() {

	val _uiState = MutableStateFlow(SettingsUiState())
	val uiState = _uiState.asStateFlow()

	/**
	 * These four are the theme manager's own StateFlows, so the UI sees theme changes without this
	 * class mirroring them.
	 */
	val colorModeFlow: StateFlow<ColorMode> = themeManager.colorMode
	val colorSchemeFlow: StateFlow<ColorScheme> = themeManager.colorScheme
	val gizmoOptionFlow: StateFlow<FilterChoice> = themeManager.gizmoOption
	val animatedFlow: StateFlow<Boolean> = themeManager.animated

	init {
		viewModelScope.launch {
			loadPreferences()
		}
	}

	/**
	 * Every parameter defaults to null, so callers name just the ones they pass; the call returns
	 * before the coroutine that forwards them finishes.
	 */
	fun updateSettings(
		notifyMentions: Boolean? = null,
		notifyReplies: Boolean? = null,
		notifyLikes: Boolean? = null,
		notifyFollows: Boolean? = null,
		notifyGroupActivity: Boolean? = null,
		notifyAchievements: Boolean? = null,
		emailDigest: String? = null,
		emailEnabled: Boolean? = null
	) {
		viewModelScope.launch {
			updatePreferenceFlags(notifyMentions, notifyReplies, notifyLikes, notifyFollows, notifyGroupActivity, notifyAchievements, emailDigest, emailEnabled)
		}
	}
}
