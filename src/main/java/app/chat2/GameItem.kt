/*
 * Holds one game's id, display name, icon string and GameStatus as an immutable value.
 */
package app.chat2

import app.brivivia.GameStatus

data class GameItem(
    val id: String,
    val name: String,
    val icon: String,
    val status: GameStatus
)
