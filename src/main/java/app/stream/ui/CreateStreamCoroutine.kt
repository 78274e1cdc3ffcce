/*
 * Creates a live stream from a snapshot of the form state, first setting isCreating and clearing
 * any earlier error. The title is trimmed and a blank description is sent as null. On success the
 * credentials are stored; on failure the exception message or a fallback text becomes the error,
 * and both paths clear isCreating.
 */
package app.stream.ui

internal class CreateStreamCoroutine(
    private val viewModel: BroadcastSetupViewModel,
    private val setupState: BroadcastSetupState,
) {
    suspend operator fun invoke() {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(isCreating = true, error = null)
        val title = setupState.title.trim()
        val description = setupState.description.ifBlank { null }
        viewModel.liveStreamRepository.createLiveStream(
            title = title,
            description = description,
            categoryId = setupState.selectedCategoryId,
            null,
        ).onSuccess { creds ->
            viewModel.mutableState.value = viewModel.mutableState.value.copy(
                isCreating = false,
                credentials = creds,
            )
        }.onFailure { e ->
            viewModel.mutableState.value = viewModel.mutableState.value.copy(
                isCreating = false,
                error = e.message ?: "Failed to create stream",
            )
        }
    }
}
