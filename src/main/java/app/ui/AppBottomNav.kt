/*
 * Draws the bottom tab bar from a fixed list of six tabs with a create button in the middle slot,
 * reporting taps and long presses through callbacks. Selection, the open quick menu and unread
 * counts all come in as parameters; the bar holds no state of its own, so the caller must pass
 * back the tab it selected.
 */
package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.chat2.ModerationTab
import app.model.BarStyle
import app.theme.LocalAppColors

/** The bar's tabs in order, with their icons and labels; the create button sits in the middle. */
private val barTabs = listOf(
    Triple(ModerationTab.FEED, Icons.Filled.Home, "Home"),
    Triple(ModerationTab.GAMES, Icons.Filled.SportsEsports, "Games"),
    Triple(ModerationTab.MESSAGES, Icons.Filled.Forum, "Chats"),
    null,
    Triple(ModerationTab.APPS, Icons.Filled.Apps, "Apps"),
    Triple(ModerationTab.GROUPS, Icons.Filled.Groups, "Groups"),
    Triple(ModerationTab.PROFILE, Icons.Filled.AccountCircle, "Profile"),
)

/**
 * Bottom tab bar. A tap selects a tab, a long press opens its quick menu ([expandedTab] is the one
 * open); tabs with unread items show their count. [avatarUrl] is not drawn, as the app has no
 * image loader yet.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AppBottomNav(
    selectedTab: ModerationTab?,
    onTabSelected: (ModerationTab) -> Unit,
    modifier: Modifier = Modifier,
    expandedTab: ModerationTab? = null,
    onTabLongPressed: (ModerationTab) -> Unit = {},
    unreadCounts: Map<ModerationTab, Int> = emptyMap(),
    avatarUrl: String? = null,
    style: BarStyle = BarStyle.FILL,
    onCreateClick: () -> Unit = {}
) {
    // Built fresh from the current theme colours on each read; only accent and textSecondary are
    // used here.
    val colors = LocalAppColors.current
    // FILL paints the surface colour, every other style the background colour; navigation-bar
    // padding keeps the icons above the system bar.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(if (style == BarStyle.FILL) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.background)
            .navigationBarsPadding()
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (item in barTabs) {
            // The null entry marks the create button's slot, fourth of seven, so the tabs split
            // three and three around it.
            if (item == null) {
                IconButton(onClick = onCreateClick, modifier = Modifier.clip(CircleShape).background(colors.accent)) {
                    Icon(Icons.Filled.Add, contentDescription = "Create")
                }
                // Needed for the smart cast: past this point item is non-null and can be
                // destructured.
                continue
            }
            val (tab, icon, label) = item
            // A tab is highlighted when selected or when its quick menu is open, so with FEED
            // selected and GROUPS expanded both show the accent.
            val tint = if (tab == selectedTab || tab == expandedTab) colors.accent else colors.textSecondary
            // Clipping before the click modifier keeps the press ripple circular; a tap and a long
            // press go to separate callbacks.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .combinedClickable(onClick = { onTabSelected(tab) }, onLongClick = { onTabLongPressed(tab) })
                    .padding(8.dp)
            ) {
                // A tab missing from the map counts as 0; only counts above 0 show a badge, and
                // the full number is printed however large.
                val count = unreadCounts[tab] ?: 0
                BadgedBox(badge = { if (count > 0) Badge { Text(count.toString()) } }) {
                    // The label serves as the content description, the only text naming the tab.
                    Icon(icon, contentDescription = label, tint = tint, modifier = Modifier.size(26.dp))
                }
            }
        }
    }
}
