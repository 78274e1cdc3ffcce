/*
 * Animates the given pager to its first page (index 0).
 */
package app.friends

import androidx.compose.foundation.pager.PagerState

class FriendPollingJob(
    private val scheduler: PagerState
) {
    suspend fun run() {
        scheduler.animateScrollToPage(0)
    }
}
