/*
 * Holds the profile edit screen's state in one mutable flow, loads the current user into it when
 * created, and exposes it read-only to the screen as uiState. The flow and the repositories are
 * internal so that SaveProfileCoroutine and UploadAvatarCoroutine, which take this view model, can
 * call the repositories and write the state themselves. Every shown write goes through update with
 * copy, so each writer changes only its own fields and keeps the rest.
 */
package app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.AuthRepository
import repository.AccountRepository
import app.upload.Uploader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditProfileViewModel(
    internal val authRepository: AuthRepository,
    internal val settingsRepository: AccountRepository,
    internal val imageUploadHelper: Uploader,
) : ViewModel() {

    internal val mutableUiState = MutableStateFlow(
        EditProfileUiState(
            name = "",
            bio = "",
            chatColor = "",
            avatarUrl = null,
            isLoading = false,
            isSaving = false,
            isUploadingAvatar = false,
            saveSuccess = false,
            error = null,
        ),
    )
    val uiState: StateFlow<EditProfileUiState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // isLoading is set before the fetch and cleared in both the success and the failure
            // branch.
            mutableUiState.update { it.copy(isLoading = true) }
            authRepository.fetchCurrentUser()
                .onSuccess { response ->
                    val user = response.user
                    mutableUiState.update {
                        // A response without a user leaves the text fields empty and avatarUrl
                        // null instead of failing; error is left as it was.
                        it.copy(
                            name = user?.name.orEmpty(),
                            bio = user?.bio.orEmpty(),
                            chatColor = user?.chatColor.orEmpty(),
                            avatarUrl = user?.profilePicture,
                            isLoading = false,
                        )
                    }
                }
                .onFailure { throwable ->
                    mutableUiState.update {
                        // Only the throwable's message is stored, so a throwable without a message
                        // sets error to null.
                        it.copy(
                            isLoading = false,
                            error = throwable.message
                        )
                    }
                }
        }
    }

    /** Called once the screen has acted on saveSuccess, so it is not acted on twice. */
    fun clearSaveSuccess() = mutableUiState.update { it.copy(saveSuccess = false) }
}
