/*
 * One-argument function with a fixed offset: kind 1 returns a LayoutItem's index minus offset
 * (index 5, offset 2 gives 3), and other kinds test selection at offset, treating null as false.
 */
package app.observable

import app.layout.LayoutItem

/**
 * Reusable lambda classes for common patterns.
 */
class OffsetPredicate(private val offset: Int, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> SelectionHelpers.isSelectedAt(arg as SelectionState, offset) ?: false
        1 -> (arg as LayoutItem).index - offset
        else -> SelectionHelpers.isSelectedAt(arg as SelectionState, offset) ?: false
    }
}
