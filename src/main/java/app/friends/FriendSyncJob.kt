package app.friends

import k0.E_2
import k0.d_2

class FriendSyncJob(
    private val scheduler: d_2
) {
    suspend fun run() {
        // Same call as FriendPollingJob, with 1 instead of 0.
        E_2.g(scheduler, 1)
    }
}
