/*
 * Renders the screen for one navigation destination, chosen by a fixed index, so that one class
 * can serve as the content of many routes in a Compose navigation graph. Because the class
 * implements the composable function type `AnimatedContentScope.(NavBackStackEntry) -> Unit`, an
 * instance can be passed wherever such destination content is expected. On each call it reads
 * string arguments from the back stack entry. It then hands the screen callback objects, each
 * built from the shared `NavController` plus an integer, so every callback uses the same
 * controller.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.achievements.AchievementDetailScreen
import app.achievements.AchievementsOverviewScreen
import app.achievements.AchievementsScreen
import app.achievements.CreatePostContent
import app.achievements.PostDetailScreen
import app.achievements.ProfileScreen
import app.achievements.SearchScreen
import app.achievements.detail.AchievementDetailContent
import app.backup.ChatScreen
import app.backup.MessageSearchScreen
import app.backup.NotificationsScreen
import app.backup.TwoFactorSetupScreen
import app.call.ui.CallScreen
import app.common.DoNothingHandler
import app.game.result.ResultScreen
import app.game.ui.GameScreen
import app.groups.GroupsScreen
import app.groups.ShopScreen
import app.icons.IconSettingsScreen
import app.inventory.GroupScreen
import app.inventory.InventoryScreen
import app.profile.EditProfileScreen
import app.search.UserSearchResults
import app.settings.SettingsScreen
import app.ui.back.BackHandler
import app.ui.sheet.BottomSheet
import app.ui.sheet.BottomSheetContent
import java.net.URLDecoder

/**
 * Content of a navigation route; [routeIndex] selects which screen is shown.
 */
class NavRouteContent(
    val navController: NavController,
    val routeIndex: Int,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    /**
     * Compose calls this with the animated scope and the current back stack entry. The `when` runs
     * again on every recomposition and builds new callback objects each time.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Only the indices 0 to 27 have their own branch; a negative index or one of 28 or more
        // takes the `else` branch. For example, 3 shows `PostDetailScreen`, while 40 shows
        // `UserSearchResults`.
        when (routeIndex) {
            // This index passes a null username, unlike index 1, which always passes a non-null
            // string read from the route.
            0 -> ProfileScreen(username = null, onNavigate = null, onSettingsClick = NoOpNavigation(navController, 18), onEditClick = NavigateRoutes(navController, 6), onFriendsOnlyClick = NavigateRoutes(navController, 7), null, null)
            1 -> {
                // A missing arguments bundle or a missing key both give an empty string, so
                // `ProfileScreen` gets a non-null username here.
                val username = backStackEntry.arguments?.getString("username") ?: ""
                ProfileScreen(username = username, onNavigate = NavigateRoutes(navController, 8), onSettingsClick = NoOpNavigation(navController, 19), onEditClick = DoNothingHandler(13), onFriendsOnlyClick = DoNothingHandler(13), null, null)
            }
            2 -> AchievementsScreen(onPostClick = NoOpNavigation(navController, 14), onUserClick = NoOpNavigation(navController, 15), onSearchClick = NavigateRoutes(navController, 4), onNavigate = NoOpNavigation(navController, 16), null, null, null, null)
            3 -> {
                // The same empty-string fallback as for the username keeps `postId` non-null even
                // when the route has no such argument.
                val postId = backStackEntry.arguments?.getString("postId") ?: ""
                PostDetailScreen(postId = postId, onPopBackStack = NavigateRoutes(navController, 9), onNavigate = NoOpNavigation(navController, 22), null, null)
            }
            4 -> CreatePostContent(onPopBackStack = NavigateRoutes(navController, 10), onNavigate = NoOpNavigation(navController, 23))
            5 -> {
                // This value is left nullable and passed on unchanged, so an absent argument
                // reaches `CreatePostContent` as null.
                val replyToId = backStackEntry.arguments?.getString("replyToId")
                // The decoded value matters because `URLDecoder` turns `+` and percent escapes
                // into characters: `a+b%21` becomes `a b!`.
                val replyContentEncoded = backStackEntry.arguments?.getString("replyContent")
                // Falls back to the raw value when it cannot be decoded
                val replyContent = replyContentEncoded?.let { try { URLDecoder.decode(it, "UTF-8") } catch (e: Exception) { it } }
                // This uses the same composable as index 4 but with different integer arguments
                // and with the reply fields filled in from the route.
                CreatePostContent(onPopBackStack = NavigateRoutes(navController, 11), onNavigate = NoOpNavigation(navController, 24), replyToPostId = replyToId, replyContent = replyContent)
            }
            6 -> BottomSheetContent(onDismiss = NoOpNavigation(navController, 25), onNavigate = NavigateRoutes(navController, 12), null, null)
            7 -> SearchScreen(onNavigateToProfile = NoOpNavigation(navController, 20), onNavigateToChat = NoOpNavigation(navController, 21), null, null)
            8 -> IconSettingsScreen(onPopBackStack = NavigateRoutes(navController, 14), onNavigate = NoOpNavigation(navController, 28), null, null)
            9 -> {
                backStackEntry.arguments?.getString("chatId")
                ChatScreen(onPopBackStack = NavigateRoutes(navController, 15), onNavigate = NoOpNavigation(navController, 29), LinkClickHandler(navController, 0), postContent = if ("".isBlank()) null else "", null, null)
            }
            10 -> {
                // `LocalContext.current` can be read only during composition, so the context is
                // captured here and passed into `ContextAction`.
                val ctx = LocalContext.current
                AchievementDetailScreen(onBack = NoOpNavigation(navController, 26), onNavigate = NoOpNavigation(navController, 27), onReport = NavigateRoutes(navController, 13), onSendAchievement = ContextAction(ctx, 0), null)
            }
            11 -> {
                backStackEntry.arguments?.getString("chatId")
                MessageSearchScreen(onBack = NavigateRoutes(navController, 16), onNavigate = LinkClickHandler(navController, 1), null, null)
            }
            12 -> NotificationsScreen(onBack = NavigateRoutes(navController, 17), onNavigate = LinkClickHandler(navController, 2), null, null)
            13 -> SettingsScreen(onNavigateToPrivacy = NavigateRoutes(navController, 18), onNavigateToGroups = NavigateRoutes(navController, 19), onNavigateToInventory = NavigateRoutes(navController, 20), onNavigateToAI = NavigateRoutes(navController, 21), null, null, null)
            14 -> TwoFactorSetupScreen(onBack = NavigateRoutes(navController, 22), onNavigate = NavigateRoutes(navController, 23), null, null)
            15 -> EditProfileScreen(onPopBackStack = NavigateRoutes(navController, 24), null, null)
            // This branch draws nothing; the route's only work is the effect started below with
            // the composition's context.
            16 -> {
                val ctx = LocalContext.current
                // Runs once when the route is entered
                LaunchedEffect(Unit, ContextNavigationEffect(ctx, navController, null))
            }
            // `LinkClickHandler` is built with a different integer at each use, counting from 0 in
            // route 9 up to 11 in the fallback branch.
            17 -> GroupsScreen(onNavigateToGroup = LinkClickHandler(navController, 3), onNavigateToInventory = NavigateRoutes(navController, 25), null, null)
            18 -> GroupScreen(onBack = NavigateRoutes(navController, 26), onInviteMember = LinkClickHandler(navController, 4), onPromoteMember = LinkClickHandler(navController, 5), onDemoteMember = LinkClickHandler(navController, 6), onPinMessage = LinkClickHandler(navController, 7), null, null)
            19 -> ShopScreen(onBack = NavigateRoutes(navController, 28), null, null)
            20 -> AchievementsOverviewScreen(onNavigate = NavigateRoutes(navController, 29), null, null)
            // `NavNoOp` is used only in routes 21 and 23 to 27 and in the fallback branch, with
            // the integers 0 to 6 in that order.
            21 -> BackHandler(null, onBack = NavNoOp(navController, 0))
            22 -> GameScreen(onNavigateToLobby = NavigateRoutes(navController, 27), null, null)
            // The call screen receives no state from the route; only the end-call callback is
            // wired.
            23 -> CallScreen(callState = null, onEndCall = NavNoOp(navController, 1))
            24 -> ResultScreen(onBackToHome = NavNoOp(navController, 2), onNavigateToLobby = LinkClickHandler(navController, 8), null, null)
            25 -> InventoryScreen(onBack = NavNoOp(navController, 3), null, null)
            26 -> AchievementDetailContent(onClose = NavNoOp(navController, 4), onSubmit = LinkClickHandler(navController, 9), null, null)
            27 -> BottomSheet(NavNoOp(navController, 5), LinkClickHandler(navController, 10), null, null)
            else -> {
                // The fallback reads the `username` argument as the search query, with an empty
                // string when it is absent. The search state is passed as the fixed value 0.
                val query = backStackEntry.arguments?.getString("username") ?: ""
                UserSearchResults(query = query, searchState = 0, onUserClick = NavNoOp(navController, 6), onError = LinkClickHandler(navController, 11), null)
            }
        }
    }

}
