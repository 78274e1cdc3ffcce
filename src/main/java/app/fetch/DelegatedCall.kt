/*
 * Adapts a two-argument suspend block to a one-argument suspend function by passing the stored
 * FlowCollector along with the CoroutineScope it is invoked with.
 */
package app.fetch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DelegatedCall(
    private val block: suspend (CoroutineScope, FlowCollector<Any?>) -> Unit,
    private val scope: FlowCollector<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        block(coroutineScope, scope)
    }
}
