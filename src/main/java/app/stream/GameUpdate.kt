/*
 * A stream event that carries a single TtfGameData value.
 */
package app.stream

import app.brivivia.TtfGameData

data class GameUpdate(
    val game: TtfGameData
) : StreamEvent()
