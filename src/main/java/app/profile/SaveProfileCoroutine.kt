/*
 * Saves the fields of the state snapshot given at construction through the account repository, and
 * reports progress into the view model's state flow. run first sets isSaving and clears any old
 * error. On success it sets saveSuccess, which the screen resets with clearSaveSuccess. On failure
 * it stores the error message.
 */
package app.profile

import kotlinx.coroutines.flow.update

internal class SaveProfileCoroutine(
    private val viewModel: EditProfileViewModel,
    private val state: EditProfileUiState,
) {
    suspend fun run() {
        viewModel.mutableUiState.update { it.copy(isSaving = true, error = null) }
        // Blank fields are sent as null
        val result = viewModel.settingsRepository.updateProfile(
            name = state.name.takeIf { !it.isBlank() },
            bio = state.bio.takeIf { !it.isBlank() },
            chatColor = state.chatColor.takeIf { !it.isBlank() },
        )
        // The edited fields stay as they are; the reply carries no user.
        result
            .onSuccess {
                // The live state is copied, not the captured snapshot, so edits made during the
                // save are kept.
                viewModel.mutableUiState.update { current ->
                    current.copy(
                        isSaving = false,
                        saveSuccess = true,
                    )
                }
            }
            .onFailure { throwable ->
                viewModel.mutableUiState.update {
                    it.copy(
                        isSaving = false,
                        error = throwable.message
                    )
                }
            }
    }
}
