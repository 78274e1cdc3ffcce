/*
 * Turns farm-service responses from the client into the domain types behind the FarmRepository
 * interface, and sends player actions and position updates back. Each read method calls one client
 * endpoint, passing the numeric farm id as a string, and maps only the success value of the
 * returned Result, so failures pass through unchanged. Loosely typed JSON fields such as creature,
 * crop, tile and action types are unwrapped from JsonPrimitive and fall back to fixed defaults
 * when absent or not primitive. loadFarmDetails chains getFarm with the four per-layer fetches,
 * and updateFarmPosition sends the lowercased direction name and discards the response body. The
 * class keeps no state beyond the client.
 */
package app.brivivia

import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.CreateFarmRequest
import com.brivivia.mapi.models.QueueFarmActionRequest
import com.brivivia.mapi.models.UpdateFarmPositionRequest
import farm.model.ActionKind
import farm.model.Cell
import farm.model.CreatureKind
import farm.model.CropKind
import farm.model.Direction
import farm.model.Farm2
import farm.model.FarmAction2
import farm.model.FarmCreature2
import farm.model.FarmCrop2
import farm.model.FarmDecoration2
import farm.model.FarmStatsSummary
import farm.model.InventoryItem
import farm.model.ItemCategory
import farm.model.RecipeIngredient
import farm.model.RecipeSummary
import farm.model.ShopItem
import farm.model.TileKind
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Farm API: thin wrapper around [LykuClient] that maps the API models
 * to the `farm.model` types.
 */
class FarmApi(
    val client: LykuClient,
) : repository.FarmRepository {
    // ========================================================
    // Farm lifecycle
    // ========================================================

    override suspend fun createFarm(name: String): Result<Farm2> =
        client.createFarm(CreateFarmRequest(name = name)).map { resp ->
            with(resp.farm) { Farm2(id, owner, width.toInt(), this.name, created, height.toInt()) }
        }

    /**
     * Builds Farm2 with positional arguments in the same order as createFarm and getMyFarm, so a
     * change to the Farm2 constructor must be made in all three.
     */
    suspend fun getFarm(farmId: Long): Result<Farm2> =
        client.getFarm(farmId.toString()).map { fa ->
            with(fa) { Farm2(id, owner, width.toInt(), name, created, height.toInt()) }
        }

    /**
     * A null or non-primitive creatureType becomes "chicken", and the lookup ignores letter case,
     * so a type string differing only in case still matches; an unknown string falls back to
     * CHICKEN.
     */
    suspend fun getFarmCreatures(farmId: Long): Result<List<FarmCreature2>> =
        client.getFarmCreatures(farmId.toString()).map { list ->
            list.map { fc ->
                val typeStr = (fc.creatureType as? kotlinx.serialization.json.JsonPrimitive)?.content ?: "chicken"
                with(fc) {
                    // The farm field comes from the response's currentFarm, not from the farmId
                    // argument, and a null tamed flag counts as untamed.
                    FarmCreature2(
                        id = id,
                        farm = currentFarm,
                        creatureType = CreatureKind.all.find { it.value.equals(typeStr, true) } ?: CreatureKind.CHICKEN,
                        name = name,
                        x = this.x.toInt(),
                        y = this.y.toInt(),
                        tamed = tamed ?: false,
                    )
                }
            }
        }

    /**
     * A missing or non-primitive cropType becomes "wheat" before CropKind.fromValue sees it;
     * plantedAt and wateredAt are copied across without conversion.
     */
    suspend fun getFarmCrops(farmId: Long): Result<List<FarmCrop2>> =
        client.getFarmCrops(farmId.toString()).map { list ->
            list.map { ct ->
                val kindStr = (ct.cropType as? kotlinx.serialization.json.JsonPrimitive)?.content ?: "wheat"
                with(ct) {
                    FarmCrop2(
                        id = id,
                        farm = farm,
                        cropKind = CropKind.fromValue(kindStr),
                        x = this.x.toInt(),
                        y = this.y.toInt(),
                        stage = this.stage.toInt(),
                        plantedAt = plantedAt,
                        wateredAt = wateredAt,
                    )
                }
            }
        }

    suspend fun getFarmDecorations(farmId: Long): Result<List<FarmDecoration2>> =
        client.getFarmDecorations(farmId.toString()).map { list ->
            list.map { dt ->
                with(dt) {
                    // The last two positional arguments are always the literal 1, whatever the
                    // response contains.
                    FarmDecoration2(
                        id = id,
                        farm = farm,
                        definitionId = (dt.decorationType as? kotlinx.serialization.json.JsonPrimitive)?.content ?: "fence",
                        x = this.x.toInt(), y = this.y.toInt(),
                        1, 1,
                    )
                }
            }
        }

    /**
     * Takes no farm id, so the items come from whatever inventory the client's getFarmInventory
     * returns.
     */
    suspend fun getFarmInventory(): Result<List<InventoryItem>> =
        client.getFarmInventory().map { list ->
            list.map { fi ->
                with(fi) {
                    InventoryItem(
                        id = id,
                        user = user,
                        itemType = ItemCategory.fromValue(itemType),
                        itemId = itemId,
                        quantity = quantity.toInt(),
                    )
                }
            }
        }

    suspend fun getFarmStats(): Result<FarmStatsSummary> =
        client.getFarmStats().map { fs ->
            with(fs) {
                // Null counters become 0; the last three positional values are fixed literals and
                // are never read from the response.
                FarmStatsSummary(
                    totalCropsPlanted = totalCropsPlanted?.toInt() ?: 0,
                    totalHarvests = totalHarvests?.toInt() ?: 0,
                    totalTilesTilled = totalTilesTilled?.toInt() ?: 0,
                    0,
                    1,
                    0,
                )
            }
        }

    /**
     * Only a tile type equal to "tilled" in any letter case becomes TILLED; every other string,
     * including a missing one, becomes GRASS, so "Tilled" maps to TILLED while "water" maps to
     * GRASS.
     */
    suspend fun getFarmTiles(farmId: Long): Result<List<Cell>> =
        client.getFarmTiles(farmId.toString()).map { list ->
            list.map { ft ->
                val typeStr = (ft.tileType as? kotlinx.serialization.json.JsonPrimitive)?.content ?: "grass"
                with(ft) {
                    // A tile counts as watered whenever wateredAt is non-null, whatever time it
                    // holds.
                    Cell(
                        id = id,
                        farm = farm,
                        x = this.x.toInt(), y = this.y.toInt(),
                        tileType = if (typeStr.lowercase() == "tilled") TileKind.TILLED else TileKind.GRASS,
                        watered = wateredAt != null,
                    )
                }
            }
        }

    override suspend fun getMyFarm(): Result<Farm2> =
        client.getMyFarm().map { fa ->
            with(fa) { Farm2(id, owner, width.toInt(), name, created, height.toInt()) }
        }

    /**
     * Reduces the rain response to its isRaining flag.
     */
    override suspend fun getRainState(farmId: Long): Result<Boolean> =
        client.getFarmRainState(farmId.toString()).map { it.isRaining }

    suspend fun listFarmRecipes(): Result<List<RecipeSummary>> =
        client.listFarmRecipes().map { list ->
            list.map { fr ->
                with(fr) {
                    // Each ingredients entry becomes one RecipeIngredient keyed by the map key.
                    // For example, {"wheat": 3} gives itemId "wheat" with quantity 3, and a
                    // non-integer value such as "2.5" gives 1. jsonPrimitive throws
                    // IllegalArgumentException when a value is an object or array, and Result.map
                    // rethrows it to the caller instead of returning a failure.
                    RecipeSummary(
                        id = id,
                        outputType = ItemCategory.fromValue(outputItemType),
                        outputItemId = outputItemId,
                        outputQuantity = outputQuantity.toInt(),
                        ingredients = ingredients.map { (k, v) ->
                            RecipeIngredient(
                                itemId = k,
                                quantity = v.jsonPrimitive.intOrNull ?: 1,
                            )
                        },
                    )
                }
            }
        }

    // ========================================================
    // Shop
    // ========================================================

    suspend fun getFarmShop(): Result<List<ShopItem>> =
        client.getFarmShop().map { sr ->
            // seeds + harvests → ShopItem
            val seedItems = sr.seeds.map { s ->
                ShopItem(
                    id = s.itemId, itemType = ItemCategory.SEED, itemId = s.itemId,
                    price = s.buyPrice, sellPrice = 0,
                    name = s.name, description = s.description,
                )
            }
            // Harvests are sell-only, with price 0, and seeds are buy-only, with sellPrice 0. Both
            // use itemId as their id, so a seed and a harvest that share an itemId get the same
            // id.
            val harvestItems = sr.harvests.map { h ->
                ShopItem(
                    id = h.itemId, itemType = ItemCategory.HARVEST, itemId = h.itemId,
                    price = 0, sellPrice = h.sellPrice,
                    name = h.name, description = h.description,
                )
            }
            // Harvest entries come before seed entries in the returned list.
            harvestItems + seedItems
        }

    // ========================================================
    // Aggregierter Ladevorgang
    // ========================================================

    // Only the farm itself is required; failed sub-requests fall back to empty lists.
    override suspend fun loadFarmDetails(farmId: Long): Result<FarmLoadResult> =
        getFarm(farmId).mapCatching { farm ->
            val tiles = getFarmTiles(farmId).getOrDefault(emptyList())
            // These fetches run one after another, each awaited before the next starts, so the
            // total load time is the sum of the five requests.
            val crops = getFarmCrops(farmId).getOrDefault(emptyList())
            val decorations = getFarmDecorations(farmId).getOrDefault(emptyList())
            val creatures = getFarmCreatures(farmId).getOrDefault(emptyList())
            // Because the block runs in mapCatching, an exception thrown while building this
            // result becomes a failed Result instead of propagating.
            FarmLoadResult(farm, tiles, crops, decorations, creatures)
        }

    // ========================================================
    // Actions
    // ========================================================

    override suspend fun queueFarmAction(
        actionType: ActionKind,
        x: Int, y: Int,
        itemType: String,
        itemId: String,
    ): Result<FarmAction2> =
        client.queueFarmAction(
            QueueFarmActionRequest(
                actionType = JsonPrimitive(actionType.value),
                targetX = x.toDouble(), targetY = y.toDouble(),
                itemType = itemType, itemId = itemId,
            )
        ).map { fa ->
            with(fa) {
                // The action type is matched case-insensitively, and a missing type is read as
                // "till". A string that matches no ActionKind becomes INTERACT. Status is
                // "completed" only when processed is exactly true; null and false both give
                // "pending". Coordinates were sent as doubles and come back through toInt.
                FarmAction2(
                    id = id, user = user, farm = farm,
                    actionKind = ActionKind.all.find { it.value.equals((fa.actionType as? kotlinx.serialization.json.JsonPrimitive)?.content ?: "till", true) } ?: ActionKind.INTERACT,
                    targetX = this.targetX.toInt(), targetY = this.targetY.toInt(),
                    itemType = fa.itemType, itemId = fa.itemId,
                    status = if (processed == true) "completed" else "pending",
                )
            }
        }

    // ========================================================
    // Position
    // ========================================================

    override suspend fun updateFarmPosition(x: Float, y: Float, direction: Direction): Result<Unit> =
        client.updateFarmPosition(
            UpdateFarmPositionRequest(
                farm = "",
                x = x.toDouble(),
                y = y.toDouble(),
                direction = JsonPrimitive(direction.name.lowercase()),
            )
        ).map { }
}
