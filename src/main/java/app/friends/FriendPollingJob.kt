package app.friends

import k0.E_2
import k0.d_2

class FriendPollingJob(
    private val scheduler: d_2
) {
    suspend fun run() {
        // Passes 0 where FriendSyncJob passes 1; otherwise the call is identical.
        E_2.g(scheduler, 0)
    }
}
