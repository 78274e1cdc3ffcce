/*
 * Pager page content: page 0 shows the followers list, and any other page index shows the
 * following list.
 */
package app.friends

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import app.screens.FollowList

val FollowListPageContent: @Composable PagerScope.(page: Int) -> Unit = { page ->
    FollowList(if (page == 0) "Followers list" else "Following list")
}
