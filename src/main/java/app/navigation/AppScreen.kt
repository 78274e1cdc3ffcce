/*
 * Builds the app's root Compose screen. It waits for MainViewModel to report ready, then keeps
 * sign-in state, the navigation back stack, deep links and pushed routes in step. Over one
 * full-size Box it draws a header, the navigation host, the bottom bar with its quick menus, a
 * quick-actions sheet, a drawer, a command palette and a pending-action dialog. The current route,
 * read from the back stack, drives the header title, the selected tab, which overlays appear and
 * the slide direction between tabs. Overlay visibility lives in local remembered state; some of it
 * is handed as MutableState to helper objects that reset it when they navigate.
 */
package app.navigation

import android.content.Context

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardCommandKey
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import app.achievements.showCommandPalette
import app.dialogs.PendingActionDialog
import app.indicators.ConnectingIndicator
import app.indicators.OfflineIndicator
import app.indicators.ReconnectingIndicator
import app.model.BarStyle
import app.notifications.NotificationClickHandler
import app.chat2.ModerationTab
import app.tabs.LocalTabTracker
import app.theme.ConnectionState
import app.theme.LocalAppColors
import app.ui.AppBottomNav
import app.ui.AppDrawer
import app.ui.ChatsQuickMenu
import app.ui.GamesQuickMenu
import app.ui.GroupsQuickMenu
import app.ui.QuickActionsSheet

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import org.brivivia.android.MainActivity
import app.network.rememberNetworkAvailable
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * The six bottom-bar tab routes. The bottom bar and its quick menus are drawn only on these
 * routes, and on them the header shows no sub-screen title.
 */
val TOP_LEVEL_ROUTES = setOf("home", "games", "chats", "apps", "groups", "profile")
/**
 * The six tab routes plus "notifications", seven routes in all.
 */
val TOP_LEVEL_AND_NOTIFICATION_ROUTES = TOP_LEVEL_ROUTES + "notifications"

/**
 * The view model defaults to the Hilt-provided MainViewModel for the current ViewModelStoreOwner.
 */
@Composable
fun AppContent(viewModel: MainViewModel = hiltViewModel()) {
    // Remembered before the ready check, so the same controller is kept on either side of the
    // early return below.
    val navController = rememberNavController()

    // Each StateFlow collected here recomposes AppContent whenever it emits.
    val isReady by viewModel.isReady.collectAsState()
    // Kept as a State object as well as a delegated value, because LoginRedirect and
    // DeepLinkHandler take the State itself and so can read its value when they run, not when they
    // were built.
    val isLoggedInState = viewModel.isLoggedIn.collectAsState()
    val isLoggedIn by isLoggedInState

    // Until ready, only an empty full-size Box is drawn and nothing below runs. No effect starts
    // and no NavHost is built, so the start destination is picked only after readiness.
    if (!isReady) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {}
        return
    }

    val context: Context = LocalContext.current
    // Logging out cancels every shown notification. NavigateRoutes id 21 opens login with popUpTo(0)
    // inclusive, emptying the whole back stack, so Back cannot return to a signed-in screen.
    LaunchedEffect(isLoggedIn) {
        // A LaunchedEffect also runs once on entering composition, so this fires on the first
        // ready frame if the user is already signed out, not only on a later sign-out.
        if (!isLoggedIn) {
            NotificationManagerCompat.from(context).cancelAll()
            NavigateRoutes(navController, 21)()
        }
    }

    // Updates on each back-stack change; this feeds every route-keyed effect and remember below.
    val backStackEntry by navController.currentBackStackEntryAsState()
    // Null until the graph has a destination. It holds the route pattern, such as
    // "create-post?draftId={draftId}", not the filled-in path.
    val currentRoute = backStackEntry?.destination?.route

    LaunchedEffect(isLoggedIn, currentRoute) {
        // Re-keyed on both sign-in state and route, so every screen change re-checks the redirect.
        // A null route is passed as an empty string.
        LoginRedirect(currentRoute.orEmpty(), navController, isLoggedInState).redirect()
    }

    // Once signed in, the activity's link (DeepLinkHandler) or tapped push notification
    // (MainActivity.pushRoute) opens its screen; each new intent and each screen runs this again.
    val activity = context as? MainActivity
    // When the context is not a MainActivity, a new flow fixed at 0 is collected. Its value never
    // changes, so the effect below re-runs only on sign-in or route changes.
    val intents by (activity?.intents ?: MutableStateFlow(0)).collectAsState()
    LaunchedEffect(isLoggedIn, intents, currentRoute) {
        // Only on a screen of the graph: a link or push followed earlier is lost when the graph is set anew.
        if (currentRoute == null || currentRoute == "login") return@LaunchedEffect
        DeepLinkHandler(context, navController, isLoggedInState).handle()
        // pushRoute is cleared before navigating, so a later run of this effect does not open the
        // same screen twice. While signed out it stays set until sign-in.
        if (isLoggedIn) activity?.pushRoute?.let { activity.pushRoute = null; navController.navigate(it) }
    }

    // Tab that the current route belongs to; sub-routes count for their tab
    val currentTab = remember(currentRoute) {
        // The first matching branch wins, and prefixes fold sub-routes into their tab. "games/ttf"
        // gives GAMES, "chat/{id}" starts with "chat" and gives MESSAGES, and a "group/" route
        // gives GROUPS. "profile" matches only exactly, so a "user/" route gives null, as do
        // "settings" and "notifications".
        when {
            currentRoute == null -> null
            currentRoute == "home" || currentRoute.startsWith("home") -> ModerationTab.FEED
            currentRoute == "games" || currentRoute.startsWith("games") -> ModerationTab.GAMES
            currentRoute == "chats" || currentRoute.startsWith("chat") -> ModerationTab.MESSAGES
            currentRoute == "apps" || currentRoute.startsWith("apps") -> ModerationTab.APPS
            currentRoute == "groups" || currentRoute.startsWith("group") -> ModerationTab.GROUPS
            currentRoute == "profile" -> ModerationTab.PROFILE
            else -> null
        }
    }
    // A null route is not in the set, so this is false before the graph has a destination.
    val isTopLevelTab = remember(currentRoute) { currentRoute in TOP_LEVEL_ROUTES }
    val isNotificationRoute = remember(currentRoute) { currentRoute in TOP_LEVEL_AND_NOTIFICATION_ROUTES }

    // Set by long-pressing the Home tab and cleared by the sheet itself.
    var showQuickActions by remember { mutableStateOf(false) }
    // Held as a State object as well as a delegate, because the command palette's NavActionLambda
    // is given the State to write to.
    val showDrawerState = remember { mutableStateOf(false) }
    var showDrawer by showDrawerState
    var showPalette by remember { mutableStateOf(false) }

    val currentUser by viewModel.currentUser.collectAsState()
    val unreadCounts by viewModel.unreadCounts.collectAsState()
    val pendingAction by viewModel.pendingAction.collectAsState()

    val scope = rememberCoroutineScope()

    // Which tab's quick menu is open, or null for none. Since it holds one value, at most one
    // quick menu can be open. It is held as State so ResetAndNavigate and NavActionLambda can
    // clear it.
    val expandedTabState = remember { mutableStateOf<ModerationTab?>(null) }
    var expandedTab by expandedTabState

    val chats by viewModel.chats.collectAsState()
    val groups by viewModel.groups.collectAsState()
    val chatsLoading by viewModel.chatsLoading.collectAsState()
    val groupsLoading by viewModel.groupsLoading.collectAsState()

    LaunchedEffect(currentRoute) {
        // Every route change is reported, including null.
        viewModel.onRouteChanged(currentRoute)
    }

    val tabTracker = LocalTabTracker.current
    LaunchedEffect(currentTab) {
        // On non-tab routes such as "settings" the tracker is told null.
        tabTracker.onTabChanged(currentTab)
    }

    // Position of each tab, used to pick the slide direction between tabs
    val routeOrder = mapOf("home" to 0, "games" to 1, "chats" to 2, "apps" to 3, "groups" to 4, "profile" to 5)

    // A missing NOTIFICATIONS entry counts as 0, and the header badge appears only above 0.
    val notificationCount = unreadCounts[ModerationTab.NOTIFICATIONS] ?: 0

    val colors = LocalAppColors.current

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // No header on the login screen; the NavHost below still fills the column.
            if (currentRoute != "login") {
                val screenTitle = remember(currentRoute) {
                    // Tab routes get no title. Other routes match by exact pattern or by prefix;
                    // for example "post/{id}" gives "Post". An unlisted route, or a null route,
                    // yields null, and the header then behaves as on a tab: the name opens the
                    // drawer and no breadcrumb is shown.
                    if (currentRoute !in TOP_LEVEL_ROUTES) {
                        when {
                            currentRoute == "notifications" -> "Notifications"
                            currentRoute == "settings" -> "Settings"
                            currentRoute == "edit-profile" -> "Edit Profile"
                            currentRoute == "search" -> "Search"
                            // Compared against the full pattern, query placeholder included, since
                            // destination.route holds the pattern.
                            currentRoute == "create-post?draftId={draftId}" -> "New Post"
                            currentRoute?.startsWith("post/") == true -> "Post"
                            currentRoute?.startsWith("user/") == true -> "Profile"
                            currentRoute?.startsWith("chat/") == true -> "Chat"
                            currentRoute?.startsWith("group/") == true -> "Group"
                            currentRoute == "games/ttf" -> "Tic Tac Foe"
                            currentRoute == "games/grabba" -> "Grabba"
                            currentRoute?.startsWith("leaderboard/") == true -> "Leaderboard"
                            currentRoute == "new-chat" -> "New Chat"
                            currentRoute == "friends" -> "Friends"
                            currentRoute == "friend-requests" -> "Friend Requests"
                            currentRoute == "shop" -> "Shop"
                            currentRoute == "inventory" -> "Inventory"
                            currentRoute == "achievements" -> "Achievements"
                            else -> null
                        }
                    } else {
                        null
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .statusBarsPadding()
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weight lets this part take all width left over by the two 36dp icon
                    // buttons.
                    Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                        // Without a network the header shows offline, whatever the realtime link reported last.
                        val online = rememberNetworkAvailable()
                        // With the network up, the flow's value passes through unchanged, for
                        // example RECONNECTING. With it down, takeIf yields null and the elvis
                        // operator picks OFFLINE.
                        val connectionState = viewModel.connectionState.collectAsState().value.takeIf { online } ?: ConnectionState.OFFLINE
                        val statusActive by viewModel.statusActive.collectAsState()
                        // The accent colour marks the header as a back link on sub-screens.
                        val statusColor = if (screenTitle != null) colors.accent else colors.textPrimary
                        // On sub-screens the header leads back
                        val statusModifier = if (screenTitle != null) {
                            Modifier.clickable { navController.popBackStack() }
                        } else {
                            Modifier
                        }
                        // CONNECTED draws no indicator, so the name starts at the row's edge. The
                        // other three states share the back-link modifier and the 8dp gap; only
                        // connecting uses the smaller 24dp size.
                        when (connectionState) {
                            ConnectionState.CONNECTED -> {}
                            ConnectionState.CONNECTING -> {
                                Box(modifier = statusModifier.padding(end = 8.dp)) {
                                    ConnectingIndicator(size = 24.dp, active = statusActive, color = statusColor)
                                }
                            }
                            ConnectionState.RECONNECTING -> {
                                Box(modifier = statusModifier.padding(end = 8.dp)) {
                                    ReconnectingIndicator(size = 28.dp, active = statusActive, color = statusColor)
                                }
                            }
                            ConnectionState.OFFLINE -> {
                                // Only the offline indicator carries an accessibility description.
                                Box(modifier = statusModifier.padding(end = 8.dp).semantics { contentDescription = "Offline" }) {
                                    OfflineIndicator(size = 28.dp, active = statusActive, color = statusColor)
                                }
                            }
                        }

                        // On sub-screens the app name pops back, like the status indicator. On
                        // tabs and unlisted routes it opens the drawer.
                        Text(
                            text = "plaza",
                            modifier = if (screenTitle != null) {
                                Modifier.clickable { navController.popBackStack() }
                            } else {
                                Modifier.clickable { showDrawer = true }
                            },
                            color = if (screenTitle != null) colors.accent else colors.textPrimary,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )

                        // Breadcrumb: the arrow and title appear only for routes listed above.
                        if (screenTitle != null) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = colors.textSecondary
                            )
                            Text(
                                text = screenTitle,
                                color = colors.textPrimary,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }

                    // Opens the command palette drawn near the end of the Box.
                    IconButton(onClick = { showPalette = true }, modifier = Modifier.size(36.dp)) {
                        Icon(Icons.Filled.KeyboardCommandKey, contentDescription = "Commands", tint = colors.textPrimary)
                    }
                    IconButton(
                        onClick = NavigationAction(navController, 2)::invoke,
                        modifier = Modifier.size(36.dp)
                    ) {
                        BadgedBox(
                            badge = {
                                if (notificationCount > 0) {
                                    // Shows the raw count, with no upper cap.
                                    Badge { Text(text = notificationCount.toString()) }
                                }
                            }
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Notifications,
                                contentDescription = "Notifications",
                                tint = colors.textPrimary
                            )
                        }
                    }
                }
            }

            // Signed in starts at "home", signed out at "login".
            NavHost(
                navController = navController,
                startDestination = if (isLoggedIn) "home" else "login",
                enterTransition = {
                    val from = routeOrder[initialState.destination.route]
                    val to = routeOrder[targetState.destination.route]
                    if (from != null && to != null && from != to) {
                        // Example: from "games" (1) to "groups" (4), to > from, so the new screen
                        // slides in from offset +width, the right edge. Going the other way it
                        // enters from -width. A route outside routeOrder, or the same tab on both
                        // sides, fades instead.
                        slideInHorizontally { width -> if (to > from) width else -width }
                    } else {
                        fadeIn()
                    }
                },
                exitTransition = {
                    val from = routeOrder[initialState.destination.route]
                    val to = routeOrder[targetState.destination.route]
                    if (from != null && to != null && from != to) {
                        // Mirrors the enter slide: moving to a higher-ordered tab pushes the old
                        // screen out to -width, the left; moving to a lower one pushes it out to
                        // the right.
                        slideOutHorizontally { width -> if (to > from) -width else width }
                    } else {
                        fadeOut()
                    }
                }
            ) {
                // The destinations come from appNavGraph, which is given the same controller.
                appNavGraph(navController)
            }
        }

        // Drawn after the Column, so these overlays sit on top of the content, aligned to the
        // bottom, and only on the six tab routes.
        if (isTopLevelTab) {
            // Visible only while expandedTab is GAMES. Choosing an entry navigates first and then
            // closes the menu.
            GamesQuickMenu(
                visible = expandedTab == ModerationTab.GAMES,
                onOpen = { route ->
                    navController.navigate(route)
                    expandedTab = null
                },
                // ResetAndNavigate closes the quick menu, then opens the tab's screen.
                onSeeAll = ResetAndNavigate(navController, expandedTabState, 1)::invoke,
                modifier = Modifier.align(Alignment.BottomCenter)
            )

            // Gets the chat list and loading flag collected from the view model above.
            ChatsQuickMenu(
                visible = expandedTab == ModerationTab.MESSAGES,
                chats = chats,
                loading = chatsLoading,
                // NavActionLambda closes the quick menu, then opens the chat or the group.
                onOpen = NavActionLambda(navController, expandedTabState as MutableState<Boolean?>, 1),
                onSeeAll = ResetAndNavigate(navController, expandedTabState, 0)::invoke,
                modifier = Modifier.align(Alignment.BottomCenter)
            )

            // Built like the chats menu, but over the groups list and flag, with its own
            // NavActionLambda and ResetAndNavigate arguments.
            GroupsQuickMenu(
                visible = expandedTab == ModerationTab.GROUPS,
                groups = groups,
                loading = groupsLoading,
                onOpen = NavActionLambda(navController, expandedTabState as MutableState<Boolean?>, 2),
                onSeeAll = ResetAndNavigate(navController, expandedTabState, 2)::invoke,
                modifier = Modifier.align(Alignment.BottomCenter)
            )

            // A tap closes any quick menu, then navigates only when the tab's route differs from
            // the current one. launchSingleTop keeps a second copy of a tab off the top of the
            // stack. A long press toggles: pressing GAMES while its menu is open sets null. Each
            // long press also calls refreshQuickMenu with that tab.
            AppBottomNav(
                selectedTab = currentTab,
                onTabSelected = { tab ->
                    expandedTab = null
                    val route = when (tab) {
                        ModerationTab.FEED -> "home"
                        ModerationTab.GAMES -> "games"
                        ModerationTab.MESSAGES -> "chats"
                        ModerationTab.APPS -> "apps"
                        ModerationTab.GROUPS -> "groups"
                        ModerationTab.PROFILE -> "profile"
                        else -> null
                    }
                    if (route != null && route != currentRoute) {
                        navController.navigate(route) { launchSingleTop = true }
                    }
                },
                modifier = Modifier.align(Alignment.BottomCenter),
                expandedTab = expandedTab,
                onTabLongPressed = { tab ->
                    expandedTab = if (expandedTab == tab) null else tab
                    // Home has no quick menu of its own: its long press opens the quick actions.
                    if (tab == ModerationTab.FEED) { showQuickActions = true; expandedTab = null }
                    viewModel.refreshQuickMenu(tab)
                },
                unreadCounts = unreadCounts,
                avatarUrl = currentUser?.avatarUrl,
                style = BarStyle.FILL,
                onCreateClick = NavigationAction(navController, 3)::invoke
            )
        }

        // Not limited to tab routes; it shows whenever showQuickActions is set. Choosing a route
        // navigates and then closes the sheet.
        QuickActionsSheet(
            visible = showQuickActions,
            onDismiss = { showQuickActions = false },
            onSelect = { route ->
                navController.navigate(route)
                showQuickActions = false
            }
        )

        // The drawer closes before any navigation.
        AppDrawer(
            isOpen = showDrawer,
            user = currentUser,
            onClose = { showDrawer = false },
            onNavigateTo = { route ->
                showDrawer = false
                if (route == "login") {
                    // Choosing "login" signs out through the view model instead of navigating. The
                    // move to login is left to the isLoggedIn effect once the view model reports
                    // signed out.
                    viewModel.signOut()
                } else {
                    navController.navigate(route)
                }
            }
        )

        // A picked command's navigation event (NotificationClickHandler) is carried out by NavActionLambda;
        // its drawer event opens the drawer.
        showCommandPalette(
            isVisible = showPalette,
            onDismiss = { showPalette = false },
            onAction = { command ->
                NotificationClickHandler(command, NavActionLambda(navController, showDrawerState as MutableState<Boolean?>, 3)) { showPalette = false }()
            }
        )

        // Copied to a local so the null check smart-casts; a delegated property cannot be
        // smart-cast.
        val action = pendingAction
        if (action != null) {
            PendingActionDialog(
                action = action,
                onConfirm = {
                    scope.launch {
                        // Suspends inside a scope tied to this composable, so leaving composition
                        // cancels it. A null route means there is nothing to open.
                        val route = viewModel.acceptPendingAction(action)
                        // Back on the main thread, which navigation requires, whatever thread the token's reply resumed on.
                        if (route != null) {
                            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { navController.navigate(route) }
                        }
                    }
                },
                onDismiss = { viewModel.dismissPendingAction() }
            )
        }
    }
}
