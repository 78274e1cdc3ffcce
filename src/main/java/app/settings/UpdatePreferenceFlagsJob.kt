/*
 * Saves a batch of notification and email preferences in one repository call, with isSaving raised
 * for its duration. On success the returned preferences replace the stored ones; on failure only
 * the error message is set.
 */
package app.settings

import kotlinx.coroutines.flow.update

internal suspend fun SettingsViewModel.updatePreferenceFlags(
    notifyMentions: Boolean?,
    notifyReplies: Boolean?,
    notifyLikes: Boolean?,
    notifyFollows: Boolean?,
    notifyGroupActivity: Boolean?,
    notifyAchievements: Boolean?,
    emailDigest: String?,
    emailEnabled: Boolean?,
) {
    _uiState.update { it.copy(isSaving = true) }
    // Each argument, including null, is passed through unchanged to setUserPreferences.
    settingsRepository.setUserPreferences(
        notifyMentions = notifyMentions,
        notifyReplies = notifyReplies,
        notifyLikes = notifyLikes,
        notifyFollows = notifyFollows,
        notifyGroupActivity = notifyGroupActivity,
        notifyAchievements = notifyAchievements,
        emailDigest = emailDigest,
        emailEnabled = emailEnabled,
    )
        .onSuccess { updated ->
            _uiState.update { it.copy(isSaving = false, preferences = updated) }
        }
        .onFailure { error ->
            _uiState.update { it.copy(isSaving = false, error = error.message) }
        }
}
