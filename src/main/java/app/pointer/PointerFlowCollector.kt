/*
 * Hands a PointerWatchLoop built from the config to e_2.w with the scope.
 */
package app.pointer

import G.e_2
import h1.C_2

class PointerFlowCollector(
    private val config: PointerConfig
) : suspend (C_2) -> Unit {
    override suspend operator fun invoke(scope: C_2) {
        e_2.w(scope, PointerWatchLoop(config))
    }
}
