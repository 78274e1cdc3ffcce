package app.farm

import farm.model.Cell
import farm.model.Farm2
import farm.model.FarmCreature2
import farm.model.FarmCrop2
import farm.model.FarmDecoration2
import farm.model.Player

/**
 * The farm on screen. Tiles and crops are keyed by their (x, y) position, players by user id.
 * [farm] stays null while the user has none.
 */
data class FarmUiState(
    val farm: Farm2? = null,
    val tiles: Map<Pair<Int, Int>, Cell> = emptyMap(),
    val crops: Map<Pair<Int, Int>, FarmCrop2> = emptyMap(),
    val decorations: List<FarmDecoration2> = emptyList(),
    val creatures: List<FarmCreature2> = emptyList(),
    val players: Map<String, Player> = emptyMap(),
    val isRaining: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null,
)
