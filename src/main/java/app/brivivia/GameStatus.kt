package app.brivivia

/** State of a Tic Tac Foe match: still running, won by X or O, or drawn. */
enum class GameStatus {
    ACTIVE,
    X_WIN,
    O_WIN,
    DRAW,
}
