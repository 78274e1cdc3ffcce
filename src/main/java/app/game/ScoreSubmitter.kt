/*
 * Sends a finished round's score, level and duration through the view model's repository and
 * records the outcome in its state. A submitting flag is raised before the call.
 */
package app.game

import kotlinx.coroutines.flow.update

internal class ScoreSubmitter(
    private val viewModel: LeaderboardViewModel,
    private val score: Int,
    private val level: Int,
    private val duration: Int,
) {

    suspend operator fun invoke() {
        // Both result branches below clear this flag.
        viewModel.uiState.update { it.copy(isSubmittingScore = true) }
        val result = viewModel.gameRepository.reportGrabbaScore(score, level, duration)
        result.onSuccess { scoreResult ->
            viewModel.uiState.update {
                it.copy(
                    isSubmittingScore = false,
                    lastScoreResult = scoreResult,
                )
            }
        }.onFailure { error ->
            viewModel.uiState.update {
                // A failure with no message falls back to a fixed text, so error is not left null
                // here.
                it.copy(
                    isSubmittingScore = false,
                    error = error.message ?: "Failed to submit score",
                )
            }
        }
    }
}
