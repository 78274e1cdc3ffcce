/*
 * Immutable snapshot of the profile edit screen: field values, progress flags, the save outcome
 * and the last error message.
 */
package app.profile

data class EditProfileUiState(
    val name: String,
    val bio: String,
    val chatColor: String,
    val avatarUrl: String?,
    val isLoading: Boolean,
    val isSaving: Boolean,
    val isUploadingAvatar: Boolean,
    val saveSuccess: Boolean,
    val error: String?,
)
