/*
 * Fetches stream categories into state; on failure the list stays as it was and no error is set.
 */
package app.stream.ui

internal class LoadCategoriesCoroutine(private val viewModel: BroadcastSetupViewModel) {
    suspend operator fun invoke() {
        viewModel.liveStreamRepository.getStreamCategories().onSuccess { cats ->
            viewModel.mutableState.value = viewModel.mutableState.value.copy(categories = cats)
        }
    }
}
