package app.brivivia

/** The AI's difficulty for a new Tic Tac Foe match; [params] is the new-ai-ttf-match body. */
enum class CreateTtfMatchRequest(difficulty: String) {
    EASY("easy"), MEDIUM("medium"), HARD("hard");

    val params = mapOf("difficulty" to difficulty)
}
