/*
 * Immutable settings-screen snapshot; the jobs replace it via copy, so any field a copy omits
 * keeps its previous value.
 */
package app.settings

import app.brivivia.BlockedUserData
import app.brivivia.UserPreferencesData

data class SettingsUiState(
    val preferences: UserPreferencesData? = null,
    val blockedUsers: List<BlockedUserData> = emptyList(),
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val error: String? = null,
    val showBlockedUsers: Boolean = false,
)
