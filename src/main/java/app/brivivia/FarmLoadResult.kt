package app.brivivia

import farm.model.Farm2

/**
 * Bundles a Farm2 with tile, crop, decoration and creature lists, each possibly empty.
 */
data class FarmLoadResult(
    val farm: Farm2,
    val tiles: List<DecodedTile>,
    val crops: List<Plot2>,
    val decorations: List<Decoration2>,
    val creatures: List<FarmCreature2>
)
