/*
 * Renders the screen for one navigation destination: the class is itself a composable function of
 * an AnimatedContentScope and a NavBackStackEntry, so an instance can be handed around wherever
 * such content is expected. The integer fixed at construction picks one branch of a when block,
 * and each branch reads the string arguments it needs from the back-stack entry's bundle and then
 * calls a single screen composable. Screens receive callback objects built from the NavController
 * plus a small integer code, wrapped in remember keyed on the controller so they keep their
 * identity across recompositions and are rebuilt only when a different controller is supplied.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.about.AboutScreen
import app.achievements.AchievementsScreen
import app.category.CategoryScreen
import app.dashboard.DashboardScreen
import app.discover.DiscoverScreen
import app.drafts.DraftsScreen
import app.events.EventsScreen
import app.feed.FeedScreen
import app.feed.FeedSettingsScreen
import app.feed.SavedPostsScreen
import app.game.ui.GameDetailScreen
import app.game.ui.GameSettingsScreen
import app.game.ui.GamesScreen
import app.leaderboard.LeaderboardScreen
import app.marketplace.ListingScreen
import app.marketplace.MarketplaceScreen
import app.media.DeveloperPortalScreen
import app.media.HashtagPostsScreen
import app.media.UserProfileScreen
import app.moderation.ModerationScreen
import app.moderation.ReportsScreen
import app.plus.PlanScreen
import app.stream.ui.AlertSettingsScreen
import app.stream.ui.AlertViewModel
import app.stream.ui.BroadcastScreen
import app.stream.ui.CompositorViewModel
import app.stream.ui.GoLiveScreen
import app.stream.ui.LiveStreamsScreen
import app.stream.ui.SceneEditorScreen
import app.stream.ui.StreamScreen
import app.topic.TopicScreen
import app.topic.TrendingTopicsScreen

/** Content of a nav graph destination; [kind] selects which route is shown. */
class NavRouteLambda(
    private val navController: NavController,
    private val kind: Int
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * Each call composes at most one screen. Kinds 7 and 10 may compose nothing when their id is
     * absent, and any kind outside 0 to 28, including negatives, reaches the game detail branch.
     */
    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The integer passed to each callback constructor is fixed per call site and is
        // independent of kind. For example, code 5 appears with NavAction under kind 0 and with
        // NavArgAction under kind 3.
        when (kind) {
            0 -> {
                // A null arguments bundle and a missing key both yield an empty string, so the
                // profile screen always gets a non-null username. The literal 1 beside it is
                // passed through as is.
                val username = backStackEntry.arguments?.getString("username") ?: ""
                UserProfileScreen(
                    username,
                    1,
                    remember(navController) { NavAction(navController, 5) },
                    remember(navController) { NavArgAction(navController, 1) }
                )
            }
            1 -> {
                GamesScreen(
                    remember(navController) { NavArgAction(navController, 2) },
                    remember(navController) { NavPairArgAction(navController, 0) }
                )
            }
            2 -> {
                // As with username, an absent hashtag becomes an empty string rather than stopping
                // the branch.
                val hashtag = backStackEntry.arguments?.getString("hashtag") ?: ""
                HashtagPostsScreen(
                    hashtag,
                    remember(navController) { NavArgAction(navController, 3) },
                    remember(navController) { NavArgAction(navController, 4) },
                    remember(navController) { NavAction(navController, 6) }
                )
            }
            3 -> {
                // Unlike topicName below, a missing topicId is turned into an empty string, never
                // null.
                val topicId = backStackEntry.arguments?.getString("topicId") ?: ""
                // A blank topic name is passed on as no name at all
                val topicName = backStackEntry.arguments?.getString("topicName")?.takeUnless { it.isBlank() }
                // Worked through: a topicName of null, "" or "   " reaches the screen as null,
                // while "chess" arrives unchanged.
                TopicScreen(
                    topicId,
                    topicName,
                    remember(navController) { NavArgAction(navController, 5) },
                    remember(navController) { NavArgAction(navController, 6) },
                    remember(navController) { NavAction(navController, 7) }
                )
            }
            4 -> {
                // The second callback is remembered without a key and does not take the
                // controller. A single ArgCallback(12) therefore lives as long as this branch
                // stays in composition, even if the controller changes.
                FeedScreen(
                    remember(navController) { NavArgAction(navController, 7) },
                    remember { ArgCallback(12) }
                )
            }
            5 -> {
                DiscoverScreen(
                    remember(navController) { NavArgAction(navController, 8) },
                    remember(navController) { NavAction(navController, 9) }
                )
            }
            6 -> {
                LiveStreamsScreen(
                    remember(navController) { NavArgAction(navController, 9) },
                    remember(navController) { NavAction(navController, 10) },
                    remember(navController) { NavAction(navController, 11) }
                )
            }
            7 -> {
                // This id is not defaulted, so a missing streamId is detected below rather than
                // hidden behind an empty string.
                val streamId = backStackEntry.arguments?.getString("streamId")
                // When streamId is absent, nothing is composed and the destination stays blank
                // instead of opening a stream with an empty id.
                if (streamId != null) {
                    StreamScreen(
                        streamId,
                        remember(navController) { NavAction(navController, 12) }
                    )
                }
            }
            8 -> {
                PlanScreen(remember(navController) { NavAction(navController, 13) })
            }
            9 -> {
                EventsScreen(
                    remember(navController) { NavArgAction(navController, 10) },
                    remember(navController) { NavAction(navController, 14) }
                )
            }
            10 -> {
                // This follows the same rule as streamId: a missing listingId leaves the
                // destination empty rather than calling ListingScreen.
                val listingId = backStackEntry.arguments?.getString("listingId")
                if (listingId != null) {
                    ListingScreen(
                        listingId,
                        remember(navController) { NavAction(navController, 15) },
                        remember(navController) { NavArgAction(navController, 11) }
                    )
                }
            }
            11 -> {
                AboutScreen(remember(navController) { NavAction(navController, 16) })
            }
            12 -> {
                FeedSettingsScreen(remember(navController) { NavAction(navController, 17) })
            }
            13 -> {
                AchievementsScreen(remember(navController) { NavAction(navController, 8) })
            }
            14 -> {
                DraftsScreen(
                    remember(navController) { NavAction(navController, 18) },
                    remember(navController) { NavPairArgAction(navController, 1) }
                )
            }
            15 -> {
                // An absent categoryName becomes an empty string, so CategoryScreen is always
                // shown.
                val categoryName = backStackEntry.arguments?.getString("categoryName") ?: ""
                CategoryScreen(
                    categoryName,
                    remember(navController) { NavAction(navController, 19) },
                    remember(navController) { NavArgAction(navController, 12) }
                )
            }
            16 -> {
                DashboardScreen(remember(navController) { NavAction(navController, 20) })
            }
            17 -> {
                LeaderboardScreen(
                    remember(navController) { NavAction(navController, 21) },
                    remember(navController) { NavArgAction(navController, 13) }
                )
            }
            18 -> {
                GameSettingsScreen(remember(navController) { NavAction(navController, 22) })
            }
            19 -> {
                DeveloperPortalScreen(remember(navController) { NavAction(navController, 23) })
            }
            20 -> {
                SavedPostsScreen(remember(navController) { NavAction(navController, 24) })
            }
            21 -> {
                ModerationScreen(remember(navController) { NavAction(navController, 25) })
            }
            22 -> {
                // NavMultiArgAction is the only callback here built without an integer code.
                GoLiveScreen(
                    remember(navController) { NavAction(navController, 26) },
                    remember(navController) { NavMultiArgAction(navController) }
                )
            }
            23 -> {
                // This is the first branch to use SecondaryNavAction. Codes 0 to 3 go to kinds 23,
                // 24, 25 and 27, and code 5 goes to the default branch.
                BroadcastScreen(
                    remember(navController) { NavAction(navController, 28) },
                    remember(navController) { NavAction(navController, 29) },
                    remember(navController) { SecondaryNavAction(navController, 0) }
                )
            }
            24 -> {
                // hiltViewModel resolves the instance through the current ViewModelStoreOwner, so
                // recompositions reuse the same view model and hand the same compositor to the
                // editor.
                val viewModel: CompositorViewModel = hiltViewModel()
                SceneEditorScreen(
                    viewModel.compositor,
                    remember(navController) { SecondaryNavAction(navController, 1) }
                )
            }
            25 -> {
                // This works the same way as the scene editor branch. The alert manager comes from
                // a view model that persists across recompositions rather than being created
                // inline.
                val viewModel: AlertViewModel = hiltViewModel()
                AlertSettingsScreen(
                    viewModel.alertManager,
                    remember(navController) { SecondaryNavAction(navController, 2) }
                )
            }
            26 -> {
                TrendingTopicsScreen(remember(navController) { NavAction(navController, 27) })
            }
            27 -> {
                MarketplaceScreen(remember(navController) { SecondaryNavAction(navController, 3) })
            }
            28 -> {
                ReportsScreen(remember(navController) { NavAction(navController, 4) })
            }
            else -> {
                // This branch catches every kind not listed above, for example 29 or -1. A missing
                // gameId becomes an empty string, so the detail screen is still composed.
                val gameId = backStackEntry.arguments?.getString("gameId") ?: ""
                GameDetailScreen(
                    gameId,
                    remember(navController) { SecondaryNavAction(navController, 5) },
                    remember(navController) { NavArgAction(navController, 17) }
                )
            }
        }
    }
}
