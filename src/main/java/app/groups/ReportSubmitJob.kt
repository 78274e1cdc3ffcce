/*
 * Reports one post as spam and records the outcome in the view model's state as a success message
 * or an error.
 */
package app.groups

import kotlinx.coroutines.flow.update

class ReportSubmitJob(
    val viewModel: GroupDetailViewModel,
    val targetId: String
) {
    suspend operator fun invoke() {
        // A non-numeric targetId throws NumberFormatException here, before any request is made.
        val result = viewModel.postRepository.reportPost(targetId.toLong(), "spam")

        viewModel._uiState.update { state ->
            result.fold(
                onSuccess = { state.copy(successMessage = "Report submitted. Thank you for helping keep Orbly safe.") },
                onFailure = { t -> state.copy(error = t.message ?: "Failed to submit report") }
            )
        }
    }
}
