/*
 * Registers the app's screen destinations on a NavGraphBuilder, mapping each route string to a
 * composable screen and wiring that screen's callbacks to navController. Screens pass values to
 * one another through route strings: a callback writes a path such as "post/$postId" or a query
 * such as "create-post?draftId=...", and the destination reads it back from
 * backStackEntry.arguments, using a default when it is absent. Back actions call popBackStack, and
 * several completion callbacks pop first and then navigate, so the finished screen is replaced
 * instead of staying beneath the next one. Some callbacks are handed to NavigateRoutes,
 * NamedRouteHandler, NavigationAction or BroadcastRouteHandler objects built from navController
 * and an id.
 */
package app.navigation

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import java.net.URLEncoder

/**
 * As an extension on NavGraphBuilder, this adds its destinations to whichever graph builder it is
 * called on. navController is captured by the callback lambdas and used only when a screen fires
 * one, not while the graph is being built.
 */
fun NavGraphBuilder.appNavGraph(navController: NavHostController) {
    // Missing path arguments throughout fall back to empty strings rather than null, so screens
    // always receive a non-null id.
         // --- Authentication & Core Flow ---
         composable("login") {
             // Login is popped inclusively (NavigationAction id 4), so back from home leaves the
             // graph instead of returning to the login screen.
             app.achievements.LoginScreen(onLoginSuccess = NavigationAction(navController, 4)::invoke)
         }
         // The tapped post id goes into the path as given, with no encoding, and is matched by the
         // "post/{postId}" destination further down.
         composable("home") { app.screens.HomeScreen(onPostClick = { postId -> navController.navigate("post/$postId") }) }

         // --- Communication Hub ---
         composable("chats") {
             // A chat tap builds "chat/$chatId", which the "chat/{chatId}" destination reads back
             // as the thread id. Starting a new chat is left to NavigateRoutes with id 12.
             app.screens.ChatsScreen(
                 onChatClick = { chatId -> navController.navigate("chat/$chatId") },
                 onNewChatClick = NavigateRoutes(navController, 12)::invoke
             )
         }
         // The call kind and reference travel in the path, and the participant name in an optional
         // query. slideInHorizontally { it } starts the incoming screen one full width to the
         // right, and slideOutHorizontally { -it } moves the outgoing one a full width to the
         // left. No pop transitions are passed, so composable reuses this pair when navigating
         // back. The same pair recurs on many routes below.
         composable(
             "call/{callType}/{referenceId}?participantName={participantName}",
             arguments = listOf(
                 navArgument("callType") { type = NavType.StringType },
                 navArgument("referenceId") { type = NavType.StringType },
                 navArgument("participantName") { type = NavType.StringType; nullable = true }
             ),
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) { backStackEntry ->
             val callType = backStackEntry.arguments?.getString("callType") ?: "chat"
             // referenceId has no fallback, so CallScreen may receive null here.
             val referenceId = backStackEntry.arguments?.getString("referenceId")
             // When the name is present it is used as navigation delivers it. When it is absent,
             // the second getString is null as well, so the chain ends at decoding the literal
             // "User". For example, "call/chat/42?participantName=Ann" gives "Ann", and
             // "call/chat/42" gives "User".
             val participantName = backStackEntry.arguments?.getString("participantName")
                 ?: java.net.URLDecoder.decode(
                     backStackEntry.arguments?.getString("participantName") ?: "User",
                     "UTF-8"
                 )
             // callType falls back to "chat", which is the same kind the chat thread's call button
             // writes into the path.
             app.stream.CallScreen(
                 callType = callType,
                 referenceId = referenceId,
                 participantName = participantName
             )
         }

         // --- Discovery & Feeds ---
         composable("search") { app.screens.SearchScreen() }
         composable("explore") { app.screens.ExploreScreen() }
         composable(
             "hashtag/{hashtag}",
             arguments = listOf(navArgument("hashtag") { type = NavType.StringType })
         ) { backStackEntry ->
             val hashtag = backStackEntry.arguments?.getString("hashtag")?.removePrefix("#") ?: ""
             // One leading "#" is stripped and then added back, so "kotlin" and "#kotlin" both
             // become "#kotlin". A missing argument becomes "#" alone. PostDetailScreen's hashtag
             // taps land here with whatever form that screen passes.
             app.screens.HashtagScreen(
                 hashtag = "#$hashtag",
                 onPostClick = { postId -> navController.navigate("post/$postId") },
                 onBackClick = { navController.popBackStack() }
             )
         }
         composable(
             "topic/{topicId}?name={topicName}",
             arguments = listOf(
                 navArgument("topicId") { type = NavType.StringType },
                 navArgument("topicName") { type = NavType.StringType }
             )
         ) { backStackEntry ->
             val topicId = backStackEntry.arguments?.getString("topicId") ?: ""
             // A leading "?name=" is removed if the value still carries it, so "?name=Music"
             // becomes "Music". Without a name, the topic id serves as the title, so "topic/music"
             // shows "music".
             val topicName = backStackEntry.arguments?.getString("topicName")?.removePrefix("?name=") ?: topicId
             app.screens.TopicDetailScreen(
                 topicId = topicId,
                 topicName = topicName,
                 onPostClick = { postId -> navController.navigate("post/$postId") },
                 onBackClick = { navController.popBackStack() }
             )
         }
         // The bare route opens the reels feed without a reelId. The "reels/{id}" route below
         // opens the same screen with one.
         composable("reels") {
             app.screens.ReelsScreen(
                 onBackClick = { navController.popBackStack() },
                 isTabVisible = true
             )
         }
         composable(
             "reels/{id}",
             arguments = listOf(navArgument("id") { type = NavType.StringType })
         ) { backStackEntry ->
             // A reel link opens the reels at that reel.
             app.screens.ReelsScreen(
                 onBackClick = { navController.popBackStack() },
                 isTabVisible = true,
                 reelId = backStackEntry.arguments?.getString("id")
             )
         }
         composable("drafts") {
             // A chosen draft reopens the editor through the create-post query route. There
             // draftId is nullable, so that one destination also serves a new post.
             app.screens.DraftsScreen(
                 onDraftClick = { draftId -> navController.navigate("create-post?draftId=$draftId") },
                 onBackClick = { navController.popBackStack() }
             )
         }

         // --- Live & Streaming ---
         composable("live") {
             // A stream tap opens "live/{streamId}" for watching. Going live opens the broadcast
             // setup, which in turn leads to the broadcast route near the end.
             app.screens.LiveScreen(
                 onStreamClick = { streamId -> navController.navigate("live/$streamId") },
                 onGoLiveClick = { navController.navigate("broadcast/setup") }
             )
         }
         composable(
             "live/{streamId}",
             arguments = listOf(navArgument("streamId") { type = NavType.StringType })
         ) { backStackEntry ->
             val streamId = backStackEntry.arguments?.getString("streamId") ?: ""
             // The trailing lambda passed to LiveStreamScreen pops this entry.
             app.screens.LiveStreamScreen(streamId = streamId) { navController.popBackStack() }
         }
         composable("playlists") {
             app.screens.PlaylistsScreen(
                 onPlaylistClick = { _ -> },
                 onCreatePlaylist = {},
                 onBackClick = { navController.popBackStack() }
             )
         }

         // --- Monetization & Creation ---
         composable(
             "shop",
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) { app.screens.ShopScreen() }
         composable("plus") {
             app.screens.PlusScreen(onBackClick = { navController.popBackStack() })
         }
         composable("marketplace") { app.screens.MarketplaceScreen() }
         composable(
             "marketplace/{listingId}",
             arguments = listOf(navArgument("listingId") { type = NavType.StringType })
         ) { backStackEntry ->
             val listingId = backStackEntry.arguments?.getString("listingId") ?: ""
             // The seller's id is placed in the "user/{username}" route, where the profile
             // destination reads it as its username argument.
             app.screens.ListingDetailScreen(
                 listingId = listingId,
                 onSellerClick = { userId -> navController.navigate("user/$userId") },
                 onOrderPlaced = {},
                 onBackClick = { navController.popBackStack() }
             )
         }
         composable("creator-dashboard") {
             app.screens.CreatorDashboardScreen(onBackClick = { navController.popBackStack() })
         }
         // draftId is declared nullable and has no fallback. The screen therefore receives null
         // when the route carried no draft id, and the id itself otherwise.
         composable(
             "create-post?draftId={draftId}",
             arguments = listOf(navArgument("draftId") { type = NavType.StringType; nullable = true }),
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) { backStackEntry ->
             val draftId = backStackEntry.arguments?.getString("draftId")
             // On success the editor is popped before the post opens, so back from the post
             // returns to whatever opened the editor. For example, a stack of drafts → create-post
             // becomes drafts, and then drafts → post/7.
             app.screens.CreatePostScreen(
                 draftId = draftId,
                 onNavigateToDrafts = { navController.navigate("drafts") },
                 onNavigateBack = { navController.popBackStack() },
                 onPostSuccess = { postId ->
                     navController.popBackStack()
                     navController.navigate("post/$postId")
                 }
             )
         }
         // This reply form shares the create-post path with the draft route and differs only in
         // its query names. Both reply values are declared as non-nullable strings.
         composable(
             "create-post?replyTo={replyToId}&replyContent={replyContent}",
             arguments = listOf(
                 navArgument("replyToId") { type = NavType.StringType },
                 navArgument("replyContent") { type = NavType.StringType }
             ),
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) { backStackEntry ->
             val replyToId = backStackEntry.arguments?.getString("replyToId")
             val replyContent = backStackEntry.arguments?.getString("replyContent")
             // Neither reply value has a fallback. Each reaches CreatePostScreen as delivered, or
             // as null. Success handling matches the draft route: the editor is popped, then the
             // new post opens.
             app.screens.CreatePostScreen(
                 replyToId = replyToId,
                 replyContent = replyContent,
                 onNavigateToDrafts = { navController.navigate("drafts") },
                 onNavigateBack = { navController.popBackStack() },
                 onPostSuccess = { postId ->
                     navController.popBackStack()
                     navController.navigate("post/$postId")
                 }
             )
         }

         // --- Forums & Groups ---
         composable("groups") {
             // A group tap opens "group/{groupSlug}" with the slug the screen returns. Creating a
             // group goes through NavigateRoutes with id 25.
             app.screens.GroupsScreen(
                 onGroupClick = { slug -> navController.navigate("group/$slug") },
                 onCreateGroupClick = NavigateRoutes(navController, 25)::invoke
             )
         }
         composable(
             "group/{groupSlug}",
             arguments = listOf(navArgument("groupSlug") { type = NavType.StringType }),
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) { backStackEntry ->
             val slug = backStackEntry.arguments?.getString("groupSlug") ?: ""
             // Forum and events taps append "/forum" or "/events" to the id the screen hands back,
             // which reaches the two three-segment group routes below. Creating a post and opening
             // the group profile navigate nowhere from here.
             app.screens.GroupDetailScreen(
                 groupSlug = slug,
                 onCreatePost = {},
                 onPostClick = { postId -> navController.navigate("post/$postId") },
                 onGroupProfileClick = {},
                 onForumClick = { id -> navController.navigate("group/$id/forum") },
                 onEventsClick = { id -> navController.navigate("group/$id/events") },
                 onBackClick = { navController.popBackStack() }
             )
         }
         // This route names its first segment groupId, while the detail route names the same
         // segment groupSlug. Each destination reads only its own name. Thread taps from the forum
         // go to "forum/thread/{threadId}".
         composable(
             "group/{groupId}/forum",
             arguments = listOf(navArgument("groupId") { type = NavType.StringType })
         ) { backStackEntry ->
             val groupId = backStackEntry.arguments?.getString("groupId") ?: ""
             // NamedRouteHandler id 1 URL-encodes the category name with UTF-8 for the query, so a
             // name like "Q&A" travels as "Q%26A" and does not split into a second parameter.
             app.screens.ForumScreen(
                 groupId = groupId,
                 onCategoryClick = NamedRouteHandler(navController, 1),
                 onThreadClick = { tId -> navController.navigate("forum/thread/$tId") },
                 onCreateThread = {},
                 onBackClick = { navController.popBackStack() }
             )
         }
         composable(
             "forum/category/{categoryId}?name={categoryName}",
             arguments = listOf(
                 navArgument("categoryId") { type = NavType.StringType },
                 navArgument("categoryName") { type = NavType.StringType }
             )
         ) { backStackEntry ->
             val categoryId = backStackEntry.arguments?.getString("categoryId") ?: ""
             // As in the topic route, a leading "?name=" is stripped. A missing name, however,
             // shows "Forum" rather than the id: "?name=General" gives "General", and no name
             // gives "Forum".
             val categoryName = backStackEntry.arguments?.getString("categoryName")?.removePrefix("?name=") ?: "Forum"
             app.screens.CategoryDetailScreen(
                 categoryId = categoryId,
                 categoryName = categoryName,
                 onThreadClick = { tId -> navController.navigate("forum/thread/$tId") },
                 onBackClick = { navController.popBackStack() }
             )
         }
         composable(
             "forum/thread/{threadId}",
             arguments = listOf(navArgument("threadId") { type = NavType.StringType })
         ) { backStackEntry ->
             val threadId = backStackEntry.arguments?.getString("threadId") ?: ""
             app.screens.ThreadDetailScreen(
                 threadId = threadId,
                 onBackClick = { navController.popBackStack() }
             )
         }

         // --- Events ---
         composable(
             "group/{groupId}/events",
             arguments = listOf(navArgument("groupId") { type = NavType.StringType })
         ) { backStackEntry ->
             val groupId = backStackEntry.arguments?.getString("groupId") ?: ""
             // Event taps open "event/{eventId}", whose screen takes its back action as onBack
             // rather than onBackClick.
             app.screens.EventsScreen(
                 groupId = groupId,
                 onEventClick = { eventId -> navController.navigate("event/$eventId") },
                 onCreateEvent = {},
                 onBackClick = { navController.popBackStack() }
             )
         }
         composable(
             "event/{eventId}",
             arguments = listOf(navArgument("eventId") { type = NavType.StringType })
         ) { backStackEntry ->
             val eventId = backStackEntry.arguments?.getString("eventId") ?: ""
             app.screens.EventDetailScreen(
                 eventId = eventId,
                 onBack = { navController.popBackStack() }
             )
         }

         // --- Platform Utilities ---
         composable(
             "user/{username}",
             arguments = listOf(navArgument("username") { type = NavType.StringType }),
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) { backStackEntry ->
             val username = backStackEntry.arguments?.getString("username") ?: ""
             // Profile is the common target for user taps from notifications, friends, friend
             // requests, followers, following, post detail and marketplace sellers. Each of them
             // builds "user/<value>" from the value its screen passes.
             app.screens.UserProfileScreen(
                 username = username,
                 onPostClick = { postId -> navController.navigate("post/$postId") },
                 onChatClick = {},
                 onBackClick = { navController.popBackStack() }
             )
         }
         composable("games") {
             // Only three game ids lead anywhere. "ttf" and "grabba" keep their names in the
             // route, while "lostplot" maps to the hyphenated "games/lost-plot". Leaderboard taps
             // build "leaderboard/$gameId" for any id.
             app.screens.GamesScreen(
                 onLeaderboardClick = { gameId -> navController.navigate("leaderboard/$gameId") },
                 onGameClick = { gameId ->
                     // Unknown game ids are ignored
                     when (gameId) {
                         "ttf" -> navController.navigate("games/ttf")
                         "grabba" -> navController.navigate("games/grabba")
                         "lostplot" -> navController.navigate("games/lost-plot")
                     }
                 },
                 onBackClick = { navController.popBackStack() },
                 onAchievementsClick = NavigateRoutes(navController, 13)::invoke
             )
         }
         // The plain "games/ttf" route opens the game screen without a gameId. The
         // "games/ttf/{gameId}" route below opens it with one, or with an empty string when the
         // argument is absent. The games list reaches only the plain route.
         composable(
             "games/ttf",
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) {
             app.stream.TtfGameScreen(onBackClick = { navController.popBackStack() })
         }
         composable(
             "games/ttf/{gameId}",
             arguments = listOf(navArgument("gameId") { type = NavType.StringType }),
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) { backStackEntry ->
             val gameId = backStackEntry.arguments?.getString("gameId") ?: ""
             app.stream.TtfGameScreen(
                 gameId = gameId,
                 onBackClick = { navController.popBackStack() }
             )
         }
         composable(
             "games/lost-plot",
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) {
             app.stream.LostPlotScreen(onBackClick = { navController.popBackStack() })
         }
         composable(
             "games/grabba",
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) {
             app.stream.GrabbaGameScreen(onBackClick = { navController.popBackStack() })
         }
         composable(
             "leaderboard/{gameId}",
             arguments = listOf(navArgument("gameId") { type = NavType.StringType }),
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) { backStackEntry ->
             val gameId = backStackEntry.arguments?.getString("gameId") ?: ""
             app.screens.LeaderboardScreen(
                 gameId = gameId,
                 onBackClick = { navController.popBackStack() }
             )
         }
         composable(
             "settings",
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) {
             // The activity's view model, whose signOut ends the session as the drawer's sign-out does.
             val main: MainViewModel = androidx.hilt.navigation.compose.hiltViewModel(androidx.compose.ui.platform.LocalContext.current as androidx.activity.ComponentActivity)
             // LocalContext is cast to ComponentActivity so the view model is scoped to the
             // activity rather than to this back-stack entry. If the hosting context is not a
             // ComponentActivity, the cast throws. signOut runs first, while this destination is
             // still composed, and only then does the route change. 2FA setup is reached through
             // NavigateRoutes with id 20.
             app.screens.SettingsLauncher(
                 onBackClick = { navController.popBackStack() },
                 onSignOut = {
                     main.signOut()
                     // NavigateRoutes id 21 opens login with popUpTo(0) inclusive, clearing the whole
                     // back stack, so back from login after sign-out does not reach the signed-in
                     // screens.
                     NavigateRoutes(navController, 21)()
                 },
                 onSetup2FA = NavigateRoutes(navController, 20)::invoke
             )
         }

         // --- Developer Portal ---
         composable("dev-portal") {
             // The developer portal, API status and moderation pages take no arguments, and their
             // only callback pops back.
             app.screens.DevPortalScreen(onBackClick = { navController.popBackStack() })
         }
         composable("status") {
             app.screens.ApiStatusScreen(onBackClick = { navController.popBackStack() })
         }
         composable("moderation") {
             app.screens.ModerationScreen(onBackClick = { navController.popBackStack() })
         }

         // --- Profile ---
         composable("profile") {
             // Editing the profile goes through NavigateRoutes with id 6, while settings is opened
             // by its route name directly.
             app.screens.ProfileScreen(
                 onEditProfile = NavigateRoutes(navController, 6)::invoke,
                 onSettings = { navController.navigate("settings") }
             )
         }

         // --- Apps ---
         composable("apps") {
             // onOpen passes the screen's string straight to navigate. It must match a route
             // registered in this graph, or navigate throws IllegalArgumentException.
             app.screens.AppsScreen(
                 onShowSnackbar = { },
                 onOpen = { navController.navigate(it) }
             )
         }

         // --- Notifications ---
         composable(
             "notifications",
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) {
             // Post and user taps reuse the "post/{postId}" and "user/{username}" destinations, so
             // notifications need no routes of their own.
             app.screens.NotificationsScreen(
                 onBackClick = { navController.popBackStack() },
                 onPostClick = { postId -> navController.navigate("post/$postId") },
                 onUserClick = { username -> navController.navigate("user/$username") }
             )
         }

         // --- Edit Profile ---
         composable(
             "edit-profile",
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) {
             // Both back and a successful save pop this entry, so after saving the previous screen
             // shows again.
             app.screens.EditProfileScreen(
                 onBackClick = { navController.popBackStack() },
                 onSaveSuccess = { navController.popBackStack() }
             )
         }

         // --- Setup 2FA ---
         composable(
             "setup-2fa",
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) {
             // Enabling 2FA pops the setup screen, just as back does.
             app.screens.Setup2FAScreen(
                 onBackClick = { navController.popBackStack() },
                 on2FAEnabled = { navController.popBackStack() }
             )
         }

         // --- Group Creation ---
         composable(
             "create-group",
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) {
             // The new group's slug opens its detail page only after the creation screen is
             // popped. Back from the group therefore skips the creation form.
             app.screens.CreateGroupScreen(
                 onBackClick = { navController.popBackStack() },
                 onGroupCreated = { slug ->
                     navController.popBackStack()
                     navController.navigate("group/$slug")
                 }
             )
         }

         // --- Internal Pages ---
         composable(
             "inventory",
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) {
             app.screens.InventoryScreen(onBackClick = { navController.popBackStack() })
         }
         composable(
             "friend-requests",
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) {
             // Request entries open the requester's profile through "user/{username}".
             app.screens.FriendRequestsScreen(
                 onUserClick = { username -> navController.navigate("user/$username") },
                 onBackClick = { navController.popBackStack() }
             )
         }
         composable(
             "friends",
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) {
             // Messaging pops the friends list before opening "chat/$userId", so the user id
             // serves as the chat id. Back from that chat returns to whatever was beneath the
             // friends list.
             app.screens.FriendsScreen(
                 onUserClick = { username -> navController.navigate("user/$username") },
                 onMessageClick = { userId ->
                     navController.popBackStack()
                     navController.navigate("chat/$userId")
                 },
                 onBackClick = { navController.popBackStack() }
             )
         }
         composable(
             "followers/{username}",
             arguments = listOf(navArgument("username") { type = NavType.StringType }),
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) { backStackEntry ->
             val username = backStackEntry.arguments?.getString("username") ?: ""
             // Followers and following both take the username from the path, and both open
             // "user/$u" for a tapped entry.
             app.screens.FollowersScreen(
                 username = username,
                 onUserClick = { u -> navController.navigate("user/$u") },
                 onBackClick = { navController.popBackStack() }
             )
         }
         composable(
             "following/{username}",
             arguments = listOf(navArgument("username") { type = NavType.StringType }),
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) { backStackEntry ->
             val username = backStackEntry.arguments?.getString("username") ?: ""
             app.screens.FollowingScreen(
                 username = username,
                 onUserClick = { u -> navController.navigate("user/$u") },
                 onBackClick = { navController.popBackStack() }
             )
         }

         // --- Posts & Chats ---
         composable(
             "post/{postId}",
             arguments = listOf(navArgument("postId") { type = NavType.StringType }),
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) { backStackEntry ->
             val postId = backStackEntry.arguments?.getString("postId") ?: ""
             // Hashtag taps build "hashtag/$hashtag" from the value as given. The hashtag
             // destination then normalises the leading "#".
             app.screens.PostDetailScreen(
                 postId = postId,
                 onBackClick = { navController.popBackStack() },
                 onUserClick = { username -> navController.navigate("user/$username") },
                 onHashtagClick = { hashtag -> navController.navigate("hashtag/$hashtag") }
             )
         }
         composable(
             "chat/{chatId}",
             arguments = listOf(navArgument("chatId") { type = NavType.StringType }),
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) { backStackEntry ->
             val chatId = backStackEntry.arguments?.getString("chatId") ?: ""
             // The call button writes callType "chat" and an encoded "User" name, which encoding
             // leaves unchanged. For example, chatIdArg "42" gives
             // "call/chat/42?participantName=User". Search builds "chat/42/search", matched by the
             // route below.
             app.screens.ChatThreadScreen(
                 threadId = chatId,
                 onBackClick = { navController.popBackStack() },
                 onStartCall = { chatIdArg ->
                     navController.navigate(
                         "call/chat/$chatIdArg?participantName=${URLEncoder.encode("User", "UTF-8")}"
                     )
                 },
                 onSearchClick = { id ->
                     navController.navigate("chat/$id/search")
                 }
             )
         }
         composable(
             "chat/{chatId}/search",
             arguments = listOf(navArgument("chatId") { type = NavType.StringType }),
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) { backStackEntry ->
             val chatId = backStackEntry.arguments?.getString("chatId") ?: ""
             // Choosing a message only pops back to the thread. The message id passed to the
             // callback is not used.
             app.screens.SearchChatScreen(
                 threadId = chatId,
                 onBackClick = { navController.popBackStack() },
                 onMessageClick = { _ -> navController.popBackStack() }
             )
         }
         composable(
             "new-chat",
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) {
             // The picked chat id opens "chat/$chatId" only after new-chat is popped, so back from
             // the chat returns to the screen that opened new-chat, such as the chats list.
             app.screens.NewChatScreen(
                 onUserClick = { chatId ->
                     navController.popBackStack()
                     navController.navigate("chat/$chatId")
                 },
                 onBackClick = { navController.popBackStack() }
             )
         }
         composable(
             "achievements",
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) {
             app.screens.AchievementsScreen(onBackClick = { navController.popBackStack() })
         }
         composable(
             "navigation",
             enterTransition = { slideInHorizontally { it } },
             exitTransition = { slideOutHorizontally { -it } }
         ) {
             // A place tap prints its id to standard output and does not navigate.
             app.screens.NavigationScreen(
                 onPlaceClick = { placeId -> println("Navigate to place: $placeId") },
                 onBackClick = { navController.popBackStack() }
             )
         }

         // --- Broadcast/Streaming ---
         // Broadcast setup (before going live)
         composable("broadcast/setup") {
             // BroadcastRouteHandler puts the setup screen's five values into the path and query of
             // the broadcast route below, each encoded (the URL by URLEncoder). The broadcast destination
             // then URL-decodes the URL.
             app.stream.BroadcastSetupScreen(
                 onBack = { navController.popBackStack() },
                 onStartBroadcast = BroadcastRouteHandler(navController)
             )
         }

         // Live broadcast screen
         composable(
             "broadcast/{streamId}?streamKey={streamKey}&rtmpUrl={rtmpUrl}&title={title}&configIndex={configIndex}",
             arguments = listOf(
                 androidx.navigation.navArgument("streamId") { type = NavType.StringType },
                 androidx.navigation.navArgument("streamKey") { type = NavType.StringType },
                 androidx.navigation.navArgument("rtmpUrl") { type = NavType.StringType },
                 androidx.navigation.navArgument("title") { type = NavType.StringType },
                 androidx.navigation.navArgument("configIndex") { type = NavType.IntType }
             )
         ) { backStackEntry ->
             val streamId = backStackEntry.arguments?.getString("streamId") ?: ""
             // The server URL goes through URLDecoder with UTF-8 before use, so "%2F" becomes "/"
             // and "+" becomes a space. Stream key and title are used as navigation delivers them.
             // A missing key or URL becomes an empty string, and a missing title becomes "My Stream".
             val streamKey = backStackEntry.arguments?.getString("streamKey") ?: ""
             // URLDecoder turns a missing URL's empty string back into an empty string, so the
             // decode also runs when no URL was given.
             val rtmpUrl = java.net.URLDecoder.decode(
                 backStackEntry.arguments?.getString("rtmpUrl") ?: "",
                 "UTF-8"
             )
             val title = backStackEntry.arguments?.getString("title") ?: "My Stream"
             // Bundle.getInt returns 0 when the key has no value. The 1 is therefore used only
             // when the arguments bundle itself is null.
             val configIndex = backStackEntry.arguments?.getInt("configIndex") ?: 1

             // The scenes button opens "broadcast/scenes" by name, while the alerts button goes
             // through NavigateRoutes with id 0. Back pops the broadcast entry.
             app.stream.BroadcastScreen(
                 streamId = streamId,
                 streamKey = streamKey,
                 rtmpServerUrl = rtmpUrl,
                 streamTitle = title,
                 configIndex = configIndex,
                 onBack = { navController.popBackStack() },
                 onScenesClick = { navController.navigate("broadcast/scenes") },
                 onAlertsClick = NavigateRoutes(navController, 0)::invoke
             )
         }

         // Scene switcher screen
         composable("broadcast/scenes") {
             // No scene is passed from the broadcast route, so the switcher always opens with
             // "camera" as the current scene.
             app.stream.SceneSwitcherScreen(
                 currentScene = "camera",
                 onSceneSelected = { },
                 onBack = { navController.popBackStack() }
             )
         }

         // Alert box settings screen
         composable("broadcast/alerts") {
             // Each of the three alert types is shown as enabled when this screen opens, and back
             // pops to the broadcast.
             app.stream.AlertBoxSettingsScreen(
                 donationAlertsEnabled = true,
                 followerAlertsEnabled = true,
                 subscriberAlertsEnabled = true,
                 onDonationAlertsToggle = { },
                 onFollowerAlertsToggle = { },
                 onSubscriberAlertsToggle = { },
                 onBack = { navController.popBackStack() }
             )
         }
}
