/*
 * Turns each JSON message the socket receives into one typed farm event, choosing the event by the
 * top-level "type" string. Most event kinds read their fields from a nested "data" object, while
 * player_leave, decoration_removed, rain_start and rain_stop read a single id from the top level.
 * A message that is not an object, has an unlisted type, lacks a required id or farm field, or
 * throws while its event is built gives null. Missing coordinates and counts fall back to defaults
 * instead.
 */
package app.stream

import farm.model.CropGrew
import farm.model.CropHarvested
import farm.model.CropKind
import farm.model.CropPlanted
import farm.model.Cell
import farm.model.DecorationPlaced
import farm.model.DecorationRemoved
import farm.model.Direction
import farm.model.FarmCrop2
import farm.model.FarmDecoration2
import farm.model.PlayerJoin
import farm.model.PlayerLeave
import farm.model.PlayerMove
import farm.model.RainStart
import farm.model.RainStop
import farm.model.TileKind
import farm.model.TileTilled
import farm.model.TileWatered
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.brivivia.android.data.local.SessionStore

/**
 * Realtime socket for farm events: maps incoming JSON messages to typed events.
 * Unknown or malformed messages yield null.
 */
internal class JsonEventParser(
    sessionStore: SessionStore,
    path: String,
    tag: String,
) : RealtimeSocket(sessionStore, path, tag) {

    var label: String? = null

    /**
     * Each `?: return null` inside the try returns null from the whole method, not just from its
     * branch, so one missing required field drops the message.
     */
    override fun handleMessage(element: JsonElement): Any? {
        return try {
            if (element !is JsonObject) return null
            val type = element.jsonString("type") ?: return null
            when (type) {
                "tile_watered" -> {
                    val data = element["data"] as? JsonObject ?: return null
                    val id = data.jsonString("id") ?: return null
                    // Coordinates default to 0, so a watered event without x or y is kept and
                    // placed at (0, 0) rather than dropped.
                    TileWatered(id, data.jsonInt("x") ?: 0, data.jsonInt("y") ?: 0)
                }
                "tile_tilled" -> {
                    val data = element["data"] as? JsonObject ?: return null
                    // The tile kind is always TILLED. Watered is true only when the field's
                    // content is exactly "true", so a JSON true or the string "true" both count,
                    // while a missing field or "1" gives false.
                    TileTilled(Cell(
                        id = data.jsonString("id") ?: return null,
                        farm = data.jsonString("farm") ?: return null,
                        x = data.jsonInt("x") ?: 0,
                        y = data.jsonInt("y") ?: 0,
                        tileType = TileKind.TILLED,
                        watered = (data["watered"] as? JsonPrimitive)?.content == "true",
                    ))
                }
                "crop_planted" -> {
                    val data = element["data"] as? JsonObject ?: return null
                    CropPlanted(FarmCrop2(
                        id = data.jsonString("id") ?: return null,
                        farm = data.jsonString("farm") ?: return null,
                        cropKind = CropKind.fromValue(data.jsonString("cropType") ?: "wheat"),
                        x = data.jsonInt("x") ?: 0,
                        y = data.jsonInt("y") ?: 0,
                        stage = data.jsonInt("stage") ?: 0,
                        plantedAt = data.jsonString("planted"),
                        null,
                    ))
                }
                "crop_grew" -> {
                    val data = element["data"] as? JsonObject ?: return null
                    CropGrew(data.jsonString("id") ?: return null, data.jsonInt("stage") ?: 0)
                }
                "crop_harvested" -> {
                    val data = element["data"] as? JsonObject ?: return null
                    CropHarvested(data.jsonString("id") ?: return null, data.jsonInt("x") ?: 0, data.jsonInt("y") ?: 0)
                }
                "player_join" -> {
                    val data = element["data"] as? JsonObject ?: return null
                    // Only userId is required; username falls back to an empty string.
                    PlayerJoin(data.jsonString("userId") ?: return null, data.jsonString("username") ?: "")
                }
                "player_leave" -> {
                    // Unlike player_join and player_move, the user id is read from the top level,
                    // not from data.
                    val userId = element.jsonString("userId") ?: return null
                    PlayerLeave(userId)
                }
                "decoration_placed" -> {
                    val data = element["data"] as? JsonObject ?: return null
                    // Width and height default to 1 rather than 0.
                    DecorationPlaced(FarmDecoration2(
                        id = data.jsonString("id") ?: return null,
                        farm = data.jsonString("farm") ?: return null,
                        definitionId = data.jsonString("decorationType") ?: "",
                        x = data.jsonInt("x") ?: 0,
                        y = data.jsonInt("y") ?: 0,
                        width = data.jsonInt("width") ?: 1,
                        height = data.jsonInt("height") ?: 1,
                    ))
                }
                "decoration_removed" -> DecorationRemoved(element.jsonString("decorationId") ?: return null)
                "player_move" -> {
                    val data = element["data"] as? JsonObject ?: return null
                    // Direction is upper-cased and looked up by enum name, defaulting to "down".
                    // For example, "left" becomes LEFT, while an unknown name makes valueOf throw,
                    // which the catch below turns into null.
                    PlayerMove(
                        userId = data.jsonString("userId") ?: return null,
                        username = data.jsonString("username") ?: "",
                        x = data.jsonFloat("x") ?: 0f,
                        y = data.jsonFloat("y") ?: 0f,
                        direction = Direction.valueOf((data.jsonString("direction") ?: "down").uppercase()),
                    )
                }
                "rain_start" -> RainStart(element.jsonString("farmId") ?: return null)
                "rain_stop" -> RainStop(element.jsonString("farmId") ?: return null)
                else -> null
            }
        } catch (_: Exception) {
            // Any exception, including a failed enum lookup, yields null instead of reaching the
            // socket.
            null
        }
    }
}
