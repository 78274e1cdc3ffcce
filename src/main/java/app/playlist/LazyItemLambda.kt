/*
 * Renders one lazy-list row by index: a playlist item row for variant 0, and a maneuver row for
 * any other variant.
 */
package app.playlist

import app.brivivia.ManeuverData
import app.brivivia.PlaylistItemData
import app.directions.ManeuverRow
import app.items.PlaylistItemRow
import kotlin.jvm.functions.Function4

class LazyItemLambda(private val items: List<*>, private val variant: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, rawIndex: Any?, composer: Any?, changed: Any?): Any? {
        // The index must be an Int inside the bounds of items, and the element must match the
        // variant's type, or the cast throws.
        val index = rawIndex as Int
        when (variant) {
            0 -> {
                val item = items[index] as PlaylistItemData
                PlaylistItemRow(item, item.subtitle)
            }
            else -> {
                val item = items[index] as ManeuverData
                ManeuverRow(item)
            }
        }
        return Unit
    }
}
