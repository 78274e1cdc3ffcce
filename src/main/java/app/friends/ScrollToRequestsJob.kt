/*
 * Jumps the pager straight to page 1, the page TabsLambda treats as requests.
 */
package app.friends

import androidx.compose.foundation.pager.PagerState

class ScrollToRequestsJob(
    private val pagerState: PagerState,
) {
    suspend operator fun invoke() {
        pagerState.scrollToPage(1)
    }
}
