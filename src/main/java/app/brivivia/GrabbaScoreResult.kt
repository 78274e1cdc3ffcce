/*
 * Outcome of a score; built with no arguments, it reports a high score and a null rank.
 */
package app.brivivia

data class GrabbaScoreResult(
    val isHighScore: Boolean = true,
    val rank: Int? = null
)
