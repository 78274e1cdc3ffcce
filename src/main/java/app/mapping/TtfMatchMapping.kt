package app.mapping

import app.brivivia.GameStatus
import app.brivivia.TtfGameData
import com.brivivia.mapi.models.TtfMatch

/** The AI plays O under the name "ai-<difficulty>". */
private const val AI = "ai-"

/**
 * Players are [X, O] and `turn` (the moves made) modulo 2 indexes them. A match with no one to
 * move is over: won by [TtfMatch.winner], or drawn when there is none.
 */
fun TtfMatch.toTtfMatch(): TtfGameData = TtfGameData(
    id = id,
    board = board,
    players = listOf(X, O),
    turn = turn.toInt() % 2,
    status = when {
        whoseTurn != null -> GameStatus.ACTIVE
        winner == X -> GameStatus.X_WIN
        winner == O -> GameStatus.O_WIN
        else -> GameStatus.DRAW
    },
    winner = winner,
    isAiGame = O.startsWith(AI),
    aiDifficulty = O.takeIf { it.startsWith(AI) }?.removePrefix(AI),
)
