/*
 * Overlays shown above or beside the main screen: three tab quick menus built on one shared card,
 * a bottom sheet of quick actions and a side drawer. Each takes its visibility from the caller and
 * reports choices as route or id strings through callbacks; none hides itself after a choice, so
 * the caller must clear the visible or open flag. The sheet and drawer share a dimming scrim whose
 * tap is the dismiss path.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat2.ChatPreview
import app.chat2.GroupPreview
import app.chat2.ProfileData
import app.theme.LocalAppColors

/** Card above the bottom bar listing [rows] (label to action), a spinner while [loading], and "See all". */
@Composable
private fun QuickMenu(
    visible: Boolean,
    title: String,
    rows: List<Pair<String, () -> Unit>>,
    loading: Boolean,
    onSeeAll: () -> Unit,
    modifier: Modifier
) {
    // The 72 dp bottom padding lifts the card clear of the bottom bar; it fades in while sliding
    // up from half its own height and leaves the same way.
    AnimatedVisibility(visible, modifier.padding(bottom = 72.dp), enter = fadeIn() + slideInVertically { it / 2 }, exit = fadeOut() + slideOutVertically { it / 2 }) {
        Column(
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(16.dp))
                .padding(12.dp)
        ) {
            Text(title, fontWeight = FontWeight.Bold, color = LocalAppColors.current.textPrimary)
            // Loading wins: rows are hidden behind the spinner even when present, and an empty
            // list without loading shows the placeholder.
            when {
                loading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(8.dp))
                rows.isEmpty() -> Text("Nothing here yet", Modifier.padding(vertical = 8.dp), color = LocalAppColors.current.textSecondary)
                else -> rows.forEach { (label, action) ->
                    Text(label, Modifier.fillMaxWidth().clickable(onClick = action).padding(vertical = 8.dp), color = LocalAppColors.current.textPrimary)
                }
            }
            // See all is shown in every case, including while loading.
            Text("See all", Modifier.clickable(onClick = onSeeAll).padding(vertical = 8.dp), color = LocalAppColors.current.accent)
        }
    }
}

/** Quick menu of the games tab: opens a game's route. */
@Composable
fun GamesQuickMenu(visible: Boolean, onOpen: (String) -> Unit, onSeeAll: () -> Unit, modifier: Modifier = Modifier) {
    val games = listOf("Tic Tac Foe" to "games/ttf", "Grabba" to "games/grabba", "Lost Plot" to "games/lost-plot")
    // The game list is fixed here and loading is passed as false, so this menu never shows the
    // spinner or the empty text.
    QuickMenu(visible, "Games", games.map { (name, route) -> name to { onOpen(route) } }, false, onSeeAll, modifier)
}

/** Quick menu of the chats tab: recent chats by the other person's name and unread count; opens by chat id. */
@Composable
fun ChatsQuickMenu(visible: Boolean, chats: List<ChatPreview>, loading: Boolean, onOpen: (String) -> Unit, onSeeAll: () -> Unit, modifier: Modifier = Modifier) {
    // Label is the name, plus the unread count in brackets when above 0: an unread count of 3
    // appends " (3)", while 0 appends nothing.
    val rows = chats.map { chat -> (chat.otherUserName + if (chat.unreadCount > 0) " (${chat.unreadCount})" else "") to { onOpen(chat.id) } }
    QuickMenu(visible, "Chats", rows, loading, onSeeAll, modifier)
}

/** Quick menu of the groups tab: the user's groups; opens by slug, which the group route takes. */
@Composable
fun GroupsQuickMenu(visible: Boolean, groups: List<GroupPreview>, loading: Boolean, onOpen: (String) -> Unit, onSeeAll: () -> Unit, modifier: Modifier = Modifier) {
    QuickMenu(visible, "Groups", groups.map { group -> group.name to { onOpen(group.slug) } }, loading, onSeeAll, modifier)
}

/** Scrim over the screen that calls [onDismiss] when tapped. */
@Composable
private fun Scrim(onDismiss: () -> Unit) {
    // Half-transparent black over the full area; its clickable also takes taps that would
    // otherwise reach the content beneath.
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)).clickable(onClick = onDismiss))
}

/** Bottom sheet of quick actions, each passing its route to [onSelect]. */
@Composable
fun QuickActionsSheet(visible: Boolean, onDismiss: () -> Unit, onSelect: (String) -> Unit) {
    // Returns before composing anything, so the sheet appears and vanishes without animation,
    // unlike the quick menus and drawer.
    if (!visible) return
    Box(Modifier.fillMaxSize()) {
        // Drawn first so the sheet lies on top; taps outside the sheet land on the scrim and
        // dismiss.
        Scrim(onDismiss)
        Column(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .navigationBarsPadding().padding(16.dp)
        ) {
            // Four fixed actions in this order; each row is full width so the whole line is
            // tappable.
            listOf("New post" to "create-post", "New chat" to "new-chat", "Search" to "search", "Go live" to "live").forEach { (label, route) ->
                Text(label, Modifier.fillMaxWidth().clickable { onSelect(route) }.padding(vertical = 12.dp), color = LocalAppColors.current.textPrimary)
            }
        }
    }
}

/**
 * Side drawer with the signed-in [user]'s name and links to profile, friends, friend requests,
 * inventory, creator dashboard, shop and settings, scrolling where the screen is short; "Sign out"
 * passes the route "login", which the caller turns into signing out.
 */
@Composable
fun AppDrawer(isOpen: Boolean, user: ProfileData?, onClose: () -> Unit, onNavigateTo: (String) -> Unit) {
    // The scrim appears and goes at once while the drawer slides; emitted first, it lies beneath
    // the drawer when the caller stacks them in a Box.
    if (isOpen) Scrim(onClose)
    // Slides in from the left by its full width and back out the same way.
    AnimatedVisibility(isOpen, enter = slideInHorizontally { -it }, exit = slideOutHorizontally { -it }) {
        Column(
            Modifier.fillMaxHeight().width(280.dp).background(MaterialTheme.colorScheme.surface)
                .statusBarsPadding().padding(16.dp).verticalScroll(rememberScrollState())
        ) {
            // Display name, else username, else empty text while no user is given.
            Text(user?.displayName ?: user?.username ?: "", fontWeight = FontWeight.Bold, color = LocalAppColors.current.textPrimary)
            // The handle and points line appears only for a non-null user.
            if (user != null) Text("@${user.username} · ${user.points} points", color = LocalAppColors.current.textSecondary)
            HorizontalDivider(Modifier.padding(vertical = 12.dp))
            // Sign out is last, so short screens reach it by scrolling; every link, sign out
            // included, goes through the same onNavigateTo callback.
            listOf("Profile" to "profile", "Friends" to "friends", "Friend Requests" to "friend-requests", "Inventory" to "inventory",
                "Creator Dashboard" to "creator-dashboard", "Shop" to "shop", "Settings" to "settings", "Sign out" to "login").forEach { (label, route) ->
                Text(label, Modifier.fillMaxWidth().clickable { onNavigateTo(route) }.padding(vertical = 12.dp), color = LocalAppColors.current.textPrimary)
            }
        }
    }
}
