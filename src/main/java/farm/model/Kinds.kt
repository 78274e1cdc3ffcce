package farm.model

enum class TileKind { GRASS, TILLED }

/** The way a player faces; the wire carries the lower-case name. */
enum class Direction { UP, DOWN, LEFT, RIGHT }

/** What a farm action does; [value] is its wire name. */
enum class ActionKind(val value: String) {
    TILL("till"), WATER("water"), PLANT("plant"), HARVEST("harvest"), INTERACT("interact");

    companion object {
        val all = entries
    }
}

/** [value] is the creature type's wire name. */
enum class CreatureKind(val value: String) {
    CHICKEN("chicken");

    companion object {
        val all = entries
    }
}

/** [value] is the crop type's wire name. */
enum class CropKind(val value: String) {
    WHEAT("wheat"), ROT("rot"), DEATHCAP("deathcap"), EUCLIDIUM("euclidium");

    companion object {
        /** The kind named [value], ignoring case; an unknown name gives [WHEAT]. */
        fun fromValue(value: String) = entries.find { it.value.equals(value, true) } ?: WHEAT
    }
}

/** [value] is the item type's wire name. */
enum class ItemCategory(val value: String) {
    SEED("seed"), HARVEST("harvest"), ITEM("item");

    companion object {
        /** The category named [value], ignoring case; any other name is a plain [ITEM]. */
        fun fromValue(value: String) = entries.find { it.value.equals(value, true) } ?: ITEM
    }
}
