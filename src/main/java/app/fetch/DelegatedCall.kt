package app.fetch

import p8.E_2

class DelegatedCall(
    private val block: s8.q_2,
    private val scope: s8.j_2,
) : suspend (E_2) -> Unit {

    /**
     * Passes the coroutine scope first and the stored scope second.
     */
    override suspend fun invoke(coroutineScope: E_2) {
        block(coroutineScope, scope)
    }
}
