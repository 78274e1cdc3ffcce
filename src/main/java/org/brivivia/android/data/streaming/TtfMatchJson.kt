package org.brivivia.android.data.streaming

import app.brivivia.GameStatus
import app.brivivia.TtfGameData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire shape for a live match. Only `id` is required; every other field may be
 * omitted and is filled with a default when mapped to `TtfGameData`.
 *
 * `status` is matched case-insensitively against `active | x_win | o_win | draw`;
 * anything else maps to `GameStatus.ACTIVE`.
 */
@Serializable
@SerialName("org.brivivia.android.data.streaming.TtfMatchStreamService.TtfMatchJson")
data class TtfMatchJson(
    val id: String,
    val board: String? = null,
    val players: List<String>? = null,
    val turn: Int? = null,
    val status: String? = null,
    val winner: String? = null,
    val isAiGame: Boolean? = null,
    val aiDifficulty: String? = null,
) {
    /** Map to the app's match snapshot, filling any omitted field with a default. */
    fun toMatch(): TtfGameData = TtfGameData(
        id = id,
        board = board ?: "---------0",
        players = players ?: emptyList(),
        turn = turn ?: 0,
        status = when (status?.lowercase()) {
            "active" -> GameStatus.ACTIVE
            "x_win" -> GameStatus.X_WIN
            "o_win" -> GameStatus.O_WIN
            "draw" -> GameStatus.DRAW
            else -> GameStatus.ACTIVE
        },
        winner = winner,
        isAiGame = isAiGame ?: false,
        aiDifficulty = aiDifficulty,
    )
}
