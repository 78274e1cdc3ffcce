/*
 * Builds tab row slot lambdas tied to one PagerState, so both the indicator and the requests label
 * follow the pager's current page and recompose when it changes.
 */
package app.friends

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocalThemeColors

class TabsLambda(
    private val pagerState: PagerState,
) {
    // Indicator under the tab of the current pager page
    val indicator: @Composable (List<TabPosition>) -> Unit = { tabPositions ->
        TabRowDefaults.Indicator(
            modifier = Modifier.tabIndicatorOffset(
                currentTabPosition = tabPositions[pagerState.currentPage],
            ),
            color = LocalThemeColors
                .current
                .accentPrimary,
        )
    }

    // "Requests" tab label, highlighted while the requests page is shown
    val requestsLabel: @Composable BoxScope.() -> Unit = {
        val color = if (pagerState.currentPage == 1) {
            // Colors are read from the theme's composition local, so they switch with the active
            // theme.
            LocalThemeColors.current.accentPrimary
        } else {
            LocalThemeColors.current.textSecondary
        }
        Text(
            text = "Requests",
            color = color,
        )
    }
}
