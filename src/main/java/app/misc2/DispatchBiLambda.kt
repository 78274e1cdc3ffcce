/*
 * Routes a two-argument call to the behavior picked by kind, which is fixed at construction. Kinds
 * 0 and 1 build a parametrized serializer for a class and its type arguments, and kind 1 also
 * wraps the result as nullable. Kinds 4 to 9 take an accumulator and a coroutine context element,
 * as a fold step does. The other kinds read an id or return Unit, and each branch casts its
 * arguments unchecked.
 */
package app.misc2

import app.chat2.CommandItem
import app.game.LeaderboardEntryData
import app.ui.UiUtils
import app.ui.common.UiHelpers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ThreadContextElement
import app.ui.common2.ContentDefaults
import threading.ThreadContextState

class DispatchBiLambda(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> { val orig = p1 as kotlin.reflect.KClass<*>; val a = p2 as List<*>; val ps = UiUtils.serializersForParameters(ContentDefaults.empty, a, true)!!; UiUtils.parametrizedSerializerOrNull(orig, ps, TypeClassifierLambda(a, 0)) }
        1 -> { val orig = p1 as kotlin.reflect.KClass<*>; val a = p2 as List<*>; val ps = UiUtils.serializersForParameters(ContentDefaults.empty, a, true)!!; UiUtils.parametrizedSerializerOrNull(orig, ps, TypeClassifierLambda(a, 1))?.let { UiHelpers.nullable(it) } }
        2 -> (p2 as LeaderboardEntryData).userId
        3 -> Unit
        4 -> (p1 as Boolean) || p2 is CopyableThreadContextElement<*>
        5 -> {
            val context = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            // A copyable element goes in as its copyForChild result, not as the parent's own
            // instance.
            if (element is CopyableThreadContextElement<*>) context.plus(element.copyForChild()) else context.plus(element)
        }
        6 -> (p1 as Int) + 1
        7 -> {
            val element = p2 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                // Example: an accumulator of 0 yields the element itself, 2 yields 3, and a
                // non-Int accumulator such as an earlier element yields 2.
                val count = p1 as? Int ?: 1
                if (count == 0) element else count + 1
            } else {
                p1
            }
        }
        // Keeps the first ThreadContextElement found: a non-null accumulator wins, otherwise the
        // element is returned if it is one, else null.
        8 -> p1 as ThreadContextElement<*>? ?: p2 as? ThreadContextElement<*>
        9 -> {
            val state = p1 as ThreadContextState
            val element = p2 as CoroutineContext.Element
            // Each thread context element sets its value for the coroutine; the state keeps the
            // old one, for the restore fold to put back.
            if (element is ThreadContextElement<*>) {
                state.append(element, element.updateThreadContext(state.context))
            }
            state
        }
        else -> (p2 as CommandItem).id
    }
}
