/*
 * Models each message of the farm event stream as a subclass of a sealed type, so a when over
 * GameEvent can cover every case without an else branch. Some events carry whole objects such as a
 * tile, crop or decoration; others carry only ids and coordinates.
 */
package farm.model

/** Events of the farm socket (`/stream-farm-events`). */
sealed class GameEvent

data class TileWatered(val tileId: String, val x: Int, val y: Int) : GameEvent()
data class TileTilled(val tile: Cell) : GameEvent()
data class CropPlanted(val crop: FarmCrop2) : GameEvent()
data class CropGrew(val cropId: String, val stage: Int) : GameEvent()
data class CropHarvested(val cropId: String, val x: Int, val y: Int) : GameEvent()
data class PlayerJoin(val userId: String, val username: String) : GameEvent()
data class PlayerLeave(val userId: String) : GameEvent()
data class PlayerMove(val userId: String, val username: String, val x: Float, val y: Float, val direction: Direction) : GameEvent()
data class DecorationPlaced(val decoration: FarmDecoration2) : GameEvent()
data class DecorationRemoved(val decorationId: String) : GameEvent()
data class RainStart(val farmId: String) : GameEvent()
data class RainStop(val farmId: String) : GameEvent()
