/*
 * Jumps the pager straight to page 0, without animation, when invoked from a coroutine.
 */
package app.friends

import androidx.compose.foundation.pager.PagerState

class ScrollToFollowersJob(
    private val pagerState: PagerState,
) {
    suspend operator fun invoke() {
        pagerState.scrollToPage(0)
    }
}
