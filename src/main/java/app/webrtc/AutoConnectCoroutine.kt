/*
 * When the owner's sync is enabled, a SessionSyncTask built from the owner and its config runs in
 * a scoped launch. Otherwise the method returns at once.
 */
package app.webrtc

import p8.CoroutineLaunchers
import sync.SessionSyncTask
import sync.SyncRegistry

class AutoConnectCoroutine(
    private val owner: ClientSession,
) {
    suspend fun execute() {
        if (!owner.syncEnabled) return
        val entries: List<*> = SyncRegistry.entries
        CoroutineLaunchers.runScoped(SessionSyncTask(owner, owner.config, null))
    }
}
