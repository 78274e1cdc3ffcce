package app.game

import app.brivivia.GrabbaScoreResult

/**
 * State of a Grabba round: the running [score] and [combo] at [level], and the report of the final
 * score. [sessionToken] is the signed-in account's id, null until it is read.
 */
data class GrabbaUiState(
    val sessionToken: String?,
    val score: Int,
    val combo: Int,
    val level: Int,
    val isGameOver: Boolean,
    val lastScoreResult: GrabbaScoreResult?,
    val isSubmittingScore: Boolean,
    val error: String?,
)
