package app.brivivia

data class TtfGameData(
    val id: String,
    val board: String,
    val players: List<String>,
    val turn: Int,
    val status: GameStatus,
    val winner: String?,
    val isAiGame: Boolean,
    val aiDifficulty: String?
) {
    /** Decimal value of the board's last character; 0 when the board is empty or it is not a digit. */
    fun lastBoardDigit(): Int {
        // Character.digit gives -1 for non-digits and also accepts non-ASCII Unicode digits.
        val d = board.lastOrNull()?.let { Character.digit(it.code, 10) }
        // Null or -1 becomes 0, so "x" yields 0 and "ab7" yields 7.
        return if (d != null && d >= 0) d else 0
    }

    /** The first nine board characters as a list. */
    fun boardCells(): List<Char> = board.take(9).toList()
}
