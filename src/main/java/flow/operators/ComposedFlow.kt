/*
 * Implements Flow by switching on kind: 0 forwards another flow through a ComposedCollector, 1
 * emits each element of an Iterable in iteration order, 2 emits the source as one value, 3 runs a
 * suspend producer with the collector as receiver, and any other kind starts a statement in a
 * suspended continuation. The secondary constructor fixes kind 3.
 */
package flow.operators

import java.io.Serializable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import s8.Flow
import s8.FlowCollector
import app.fetch.SafeCollector

class ComposedFlow(
    @JvmField val source: Any,
    @JvmField val kind: Int
) : Flow<Any?> {

    constructor(producer: suspend FlowCollector<Any?>.() -> Unit) : this(producer, 3)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as t8.n_2).collect(ComposedCollector(collector, 0))
            1 -> for (item in source as Iterable<*>) {
                collector.emit(item)
            }
            2 -> collector.emit(source as Serializable)
            3 -> {
                val scope = SafeCollector(collector, coroutineContext)
                // Runs releaseIntercepted on the wrapper even when the producer throws.
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(scope)
                } finally {
                    scope.releaseIntercepted()
                }
            }
            else -> suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val statement = t8.v_2(source as s8.q_2, collector, null)
                val flowContext = t8.u_2(continuation, continuation.context)
                v0.c_2.c(flowContext, flowContext, statement)
            }
        }
    }
}
