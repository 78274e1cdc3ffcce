package farm.model

/** A farm as the game shows it: its owner, name and size in tiles. */
data class Farm2(val id: String, val owner: String, val width: Int, val name: String, val created: String, val height: Int)

/** One tile of a farm at ([x], [y]). */
data class Cell(val id: String, val farm: String, val x: Int, val y: Int, val tileType: TileKind, val watered: Boolean)

/** A crop growing on the tile at ([x], [y]); [stage] counts up as it grows. */
data class FarmCrop2(
    val id: String,
    val farm: String,
    val cropKind: CropKind,
    val x: Int,
    val y: Int,
    val stage: Int,
    val plantedAt: String?,
    val wateredAt: String?,
)

/** A placed decoration covering [width] by [height] tiles from ([x], [y]). */
data class FarmDecoration2(val id: String, val farm: String, val definitionId: String, val x: Int, val y: Int, val width: Int, val height: Int)

/** A creature visiting [farm]. */
data class FarmCreature2(val id: String, val farm: String, val creatureType: CreatureKind, val name: String?, val x: Int, val y: Int, val tamed: Boolean)

/** A queued farm action and its [status] ("pending" or "completed"). */
data class FarmAction2(
    val id: String,
    val user: String,
    val farm: String,
    val actionKind: ActionKind,
    val targetX: Int,
    val targetY: Int,
    val itemType: String?,
    val itemId: String?,
    val status: String,
)

/** A stack of [quantity] items in the player's pack. */
data class InventoryItem(val id: String, val user: String, val itemType: ItemCategory, val itemId: String, val quantity: Int)

/** An entry of the farm shop; [price] buys it and [sellPrice] sells it, 0 when it can't be. */
data class ShopItem(
    val id: String,
    val itemType: ItemCategory,
    val itemId: String,
    val price: Int,
    val sellPrice: Int,
    val name: String,
    val description: String,
)

/** A crafting recipe: its ingredients make [outputQuantity] of [outputItemId]. */
data class RecipeSummary(
    val id: String,
    val outputType: ItemCategory,
    val outputItemId: String,
    val outputQuantity: Int,
    val ingredients: List<RecipeIngredient>,
)

data class RecipeIngredient(val itemId: String, val quantity: Int)

/** The player's farming tallies and progress. */
data class FarmStatsSummary(
    val totalCropsPlanted: Int,
    val totalHarvests: Int,
    val totalTilesTilled: Int,
    val coins: Int,
    val level: Int,
    val experience: Int,
)

/** A player standing on a farm, facing [direction]. */
data class Player(
    val id: String,
    val farmId: String,
    val userId: String,
    val username: String,
    val x: Float,
    val y: Float,
    val direction: Direction,
)
