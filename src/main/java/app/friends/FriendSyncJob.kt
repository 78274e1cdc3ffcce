/*
 * Animates the given pager to its second page (index 1).
 */
package app.friends

import androidx.compose.foundation.pager.PagerState

class FriendSyncJob(
    private val scheduler: PagerState
) {
    suspend fun run() {
        scheduler.animateScrollToPage(1)
    }
}
