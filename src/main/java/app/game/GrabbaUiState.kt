package app.game

import app.brivivia.GrabbaScoreResult
import com.brivivia.mapi.client.backendUrl

/**
 * State of a Grabba round: the running [score] and [combo] at [level], and the report of the final
 * score. [sessionToken] is the signed-in account's id, null until it is read. [gameUrl] is the
 * game's page, served by the app's back end.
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
    val gameUrl: String = backendUrl("https://api.app.example/grabba"),
)
