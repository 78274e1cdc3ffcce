/*
 * Bundles one loaded farm with its tiles, crops, decorations and creatures, each kept as a
 * separate list.
 */
package app.brivivia

import farm.model.Cell
import farm.model.Farm2
import farm.model.FarmCreature2
import farm.model.FarmCrop2
import farm.model.FarmDecoration2

data class FarmLoadResult(
    val farm: Farm2,
    val tiles: List<Cell>,
    val crops: List<FarmCrop2>,
    val decorations: List<FarmDecoration2>,
    val creatures: List<FarmCreature2>
)
