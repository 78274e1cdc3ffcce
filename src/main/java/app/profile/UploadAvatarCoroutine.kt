/*
 * Uploads a new avatar in three steps, each run only after the one before it succeeds: get upload
 * authorization from the account repository, send the image bytes to the returned URL as JPEG,
 * then confirm with the returned token. After confirmation the current user is fetched again, so
 * the avatar URL comes from the server. isUploadingAvatar is set at the start and cleared in every
 * branch. A failure in any of the first three steps stores an error message, and an upload failure
 * gets its own prefix so it can be told apart.
 */
package app.profile

import kotlinx.coroutines.flow.update

internal class UploadAvatarCoroutine(private val viewModel: EditProfileViewModel, private val imageBytes: ByteArray) {
    suspend fun run() {
        viewModel.mutableUiState.update { it.copy(isUploadingAvatar = true, error = null) }

        // tokenData holds the upload token first and the upload URL second
        viewModel.settingsRepository.authorizePfpUpload()
            .onSuccess { tokenData ->
                viewModel.imageUploadHelper.upload(
                    url = tokenData.second,
                    body = imageBytes,
                    contentType = "image/jpeg",
                ).onSuccess {
                    viewModel.settingsRepository.confirmPfpUpload(tokenData.first)
                        .onSuccess {
                            // The new avatar URL is only known by asking again; a reply without a
                            // user sets avatarUrl to null.
                            viewModel.authRepository.fetchCurrentUser()
                                .onSuccess { updatedUser ->
                                    viewModel.mutableUiState.update { current ->
                                        current.copy(
                                            isUploadingAvatar = false,
                                            avatarUrl = updatedUser.user?.profilePicture
                                        )
                                    }
                                }
                                .onFailure {
                                    // A failed refetch clears only the flag: no error is set and
                                    // avatarUrl keeps its old value, even though the upload was
                                    // confirmed.
                                    viewModel.mutableUiState.update { current ->
                                        current.copy(
                                            isUploadingAvatar = false
                                        )
                                    }
                                }
                        }
                        .onFailure { throwable ->
                            viewModel.mutableUiState.update {
                                it.copy(
                                    isUploadingAvatar = false,
                                    error = throwable.message
                                )
                            }
                        }
                }.onFailure { throwable ->
                    viewModel.mutableUiState.update {
                        it.copy(
                            isUploadingAvatar = false,
                            error = "Failed to upload image: ${throwable.message}",
                        )
                    }
                }
            }
            .onFailure { throwable ->
                viewModel.mutableUiState.update {
                    it.copy(
                        isUploadingAvatar = false,
                        error = throwable.message
                    )
                }
            }
    }
}
