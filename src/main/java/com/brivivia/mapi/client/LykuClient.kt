/*
 * Wraps the back end's operations as suspend functions that all go through one private generic
 * call. Each public method picks only the operation's path segment and its body: a request model,
 * a small map of named arguments, a caller-given JSON element, or the shared empty object. The
 * reified type parameters then choose the serializers. call posts through one OkHttp-backed Ktor
 * client, set up by the companion's functions, and attaches the token stored by setAuthToken. It
 * turns transport, status and decoding failures into a failed Result. The only mutable state is
 * that token, shared by all requests of an instance.
 */
package com.brivivia.mapi.client

import com.brivivia.mapi.models.*
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Typed REST client of the app's back end; every operation returns a [Result].
 *
 * Wire scheme: each operation is `POST {baseUrl}/{operation-name-in-kebab-case}` (e.g. listFeedPosts
 * -> `/list-feed-posts`, get2FAStatus -> `/get-2fa-status`). The JSON body is the request model; for
 * operations taking plain arguments it is an object of the named arguments (`{"id": "..."}`,
 * `{"slug": ...}`, `{"name": ...}`, `{"ids": [...]}`, `{"groupId": ...}`), and `{}` when there are
 * none. `Authorization: Bearer <token>` is sent once [setAuthToken] gave a token. The reply body is
 * the response model (or entity) as JSON; operations returning Unit ignore it. A non-2xx reply
 * fails the Result with an [IOException] carrying the server's `{"error": "..."}` message.
 * [baseUrl] goes through [backendUrl], so the `lyku.backend` setting applies.
 */
class LykuClient(baseUrl: String) {
    /**
     * Normalised once, at construction. backendUrl may swap the scheme and authority for the
     * lyku.backend setting, and then trailing slashes are cut so that "$baseUrl/$operation" in
     * call never has a double slash. For example, a base ending in "/api/" becomes ".../api", and
     * get-post goes to ".../api/get-post". Changing the setting later does not affect a client
     * that already exists.
     */
    private val baseUrl = backendUrl(baseUrl).trimEnd('/')

    /**
     * Volatile because setAuthToken may run on one thread while requests are built on others. call
     * reads the field once per request, while building headers, so each request uses the value
     * current at that moment.
     */
    @Volatile
    private var authToken: String? = null

    /**
     * One instance serves both ContentNegotiation, for request and reply bodies, and call's
     * parsing of error bodies, so both follow the same lenient, unknown-key-tolerant rules.
     */
    private val json = Json { configureJsonSerializer(this) }

    /**
     * Each LykuClient owns its own Ktor client on the OkHttp engine. The three set-up blocks
     * delegate to the companion functions, so the configuration can be applied elsewhere in the
     * same form.
     */
    private val httpClient = HttpClient(OkHttp) {
        install(ContentNegotiation) { json(json) }
        install(Logging) { configureLogging(this) }
        // Every request gets Content-Type application/json. ContentNegotiation picks its converter
        // by that type, so without it setBody could not encode the models, maps or JSON objects as
        // JSON.
        defaultRequest { setDefaultJsonContentType(this) }
    }

    /** Sets the bearer token sent with every later request; null sends none. */
    fun setAuthToken(token: String?) {
        // Takes effect from the next call onward. Passing null stops adding the Authorization
        // header altogether rather than sending an empty one.
        authToken = token
    }

    /**
     * Inline with reified B and T so that setBody and body<T>() see the caller's real static types
     * despite erasure. Examples are Map<String, List<String>> for getUsers and List<Post> for
     * listUserPosts. runCatching wraps the whole exchange, so connection errors, the IOException
     * below and decoding errors all come back as Result.failure instead of being thrown.
     */
    private suspend inline fun <reified B, reified T> call(operation: String, body: B): Result<T> = runCatching {
        val response = httpClient.post("$baseUrl/$operation") {
            // The header is added only while a token is set.
            authToken?.let { bearerAuth(it) }
            setBody(body)
        }
        // Final statuses 200 to 299 count as success. Any other status is read as text and raised
        // as an IOException.
        if (!response.status.isSuccess()) {
            val text = response.bodyAsText()
            // The message is the string under "error" when the body is a JSON object holding a
            // primitive there. Invalid JSON, a non-object body or a non-primitive value throws
            // inside the inner runCatching, and a missing key yields null through the ?. chain.
            // Either way the message falls back to the status and raw body; for example, a 502
            // reply with an HTML page gives "HTTP 502: <html>…".
            throw IOException(runCatching { json.parseToJsonElement(text).jsonObject["error"]?.jsonPrimitive?.content }.getOrNull() ?: "HTTP ${response.status.value}: $text")
        }
        // Unit results skip reading the body, so an empty or non-JSON reply to a Unit operation
        // cannot fail decoding; the cast holds because T is Unit in that branch. Every other T is
        // decoded with the shared Json.
        if (T::class == Unit::class) Unit as T else response.body<T>()
    }

    /**
     * Shared empty JsonObject, encoded as {}, used as the body of the operations that take no
     * arguments. It is immutable, so concurrent calls can share the one instance.
     */
    private val none = JsonObject(emptyMap())

    // Sign in and session
    suspend fun requestLoginEmail(request: RequestLoginEmailRequest): Result<RequestLoginEmailResponse> = call("request-login-email", request)
    /**
     * Like every operation, these send the stored token if there is one. The client never picks a
     * token out of a reply itself, so only setAuthToken changes what later calls send.
     */
    suspend fun attemptOtp(request: AttemptOtpRequest): Result<AttemptOtpResponse> = call("attempt-otp", request)
    /**
     * Its body carries no identifying argument; only the stored token in the header goes with it.
     */
    suspend fun getCurrentUser(): Result<GetCurrentUserResponse> = call("get-current-user", none)
    /**
     * The result is Result<Unit>, so the reply body is never read and only the status decides
     * success.
     */
    suspend fun logoutUser(request: LogoutUserRequest): Result<Unit> = call("logout-user", request)

    // Devices and notifications
    suspend fun registerDevice(request: RegisterDeviceRequest): Result<RegisterDeviceResponse> = call("register-device", request)
    /**
     * Plain-argument operations build a one-entry map, so the body here is {"id": "<id>"} and B is
     * inferred as Map<String, String>.
     */
    suspend fun unregisterDevice(id: String): Result<UnregisterDeviceResponse> = call("unregister-device", mapOf("id" to id))
    suspend fun listNotifications(request: ListNotificationsRequest): Result<ListNotificationsResponse> = call("list-notifications", request)
    suspend fun markNotificationsRead(request: MarkNotificationsReadRequest): Result<MarkNotificationsReadResponse> = call("mark-notifications-read", request)
    suspend fun deleteNotifications(request: DeleteNotificationsRequest): Result<DeleteNotificationsResponse> = call("delete-notifications", request)

    // Posts and feed
    suspend fun listFeedPosts(request: ListFeedPostsRequest): Result<ListFeedPostsResponse> = call("list-feed-posts", request)
    suspend fun listHotPosts(request: ListHotPostsRequest): Result<ListHotPostsResponse> = call("list-hot-posts", request)
    suspend fun listDiscoveryFeed(request: ListDiscoveryFeedRequest): Result<ListDiscoveryFeedResponse> = call("list-discovery-feed", request)
    suspend fun listPostsByHashtag(request: ListPostsByHashtagRequest): Result<ListPostsByHashtagResponse> = call("list-posts-by-hashtag", request)
    suspend fun listPostsByTopic(request: ListPostsByTopicRequest): Result<ListPostsByTopicResponse> = call("list-posts-by-topic", request)
    /**
     * T is List<Post>, so the reply must be a bare JSON array of posts, not a wrapper object.
     */
    suspend fun listUserPosts(request: ListUserPostsRequest): Result<List<Post>> = call("list-user-posts", request)
    suspend fun getPost(id: String): Result<Post> = call("get-post", mapOf("id" to id))
    /**
     * The body is {"ids": [...]}. An empty list is still sent, as {"ids": []}, and the call is not
     * skipped.
     */
    suspend fun getUsers(ids: List<String>): Result<List<User>> = call("get-users", mapOf("ids" to ids))
    suspend fun getFile(request: GetFileRequest): Result<FileDoc> = call("get-file", request)
    suspend fun listPostReplies(request: ListPostRepliesRequest): Result<List<Post>> = call("list-post-replies", request)
    suspend fun reactToPost(request: ReactToPostRequest): Result<Unit> = call("react-to-post", request)
    suspend fun unlikePost(id: String): Result<Unit> = call("unlike-post", mapOf("id" to id))
    suspend fun bookmarkPost(id: String): Result<BookmarkPostResponse> = call("bookmark-post", mapOf("id" to id))
    suspend fun unbookmarkPost(id: String): Result<UnbookmarkPostResponse> = call("unbookmark-post", mapOf("id" to id))
    suspend fun listMyBookmarks(request: ListMyBookmarksRequest): Result<ListMyBookmarksResponse> = call("list-my-bookmarks", request)
    suspend fun createReport(request: CreateReportRequest): Result<CreateReportResponse> = call("create-report", request)
    suspend fun deletePost(id: String): Result<Unit> = call("delete-post", mapOf("id" to id))
    suspend fun draftPost(request: DraftPostRequest): Result<DraftPostResponse> = call("draft-post", request)
    suspend fun finalizePost(request: FinalizePostRequest): Result<Post> = call("finalize-post", request)
    /**
     * The JsonObject is sent as given, so a caller passing an empty object sends {}. The same
     * holds for the other operations below that take a JsonObject.
     */
    suspend fun listMyDrafts(request: JsonObject): Result<List<ListMyDraftsResponseItem>> = call("list-my-drafts", request)

    // Stories and reels
    suspend fun getStoryFeed(): Result<List<GetStoryFeedResponseItem>> = call("get-story-feed", none)
    suspend fun viewStory(id: String): Result<Unit> = call("view-story", mapOf("id" to id))
    /**
     * Declared internal, so only code in the same module can call it.
     */
    internal suspend fun listReelFeed(request: ListReelFeedRequest): Result<ListReelFeedResponse> = call("list-reel-feed", request)
    suspend fun trackReelView(id: String): Result<Unit> = call("track-reel-view", mapOf("id" to id))

    // Search and trending
    suspend fun searchUsers(request: SearchUsersRequest): Result<SearchUsersResponse> = call("search-users", request)
    suspend fun searchPosts(request: SearchPostsRequest): Result<SearchPostsResponse> = call("search-posts", request)
    suspend fun getTrendingHashtags(request: GetTrendingHashtagsRequest): Result<List<GetTrendingHashtagsResponseItem>> = call("get-trending-hashtags", request)
    suspend fun listTopics(request: ListTopicsRequest): Result<ListTopicsResponse> = call("list-topics", request)

    // Chat and calls
    suspend fun listChats(request: ListChatsRequest): Result<ListChatsResponse> = call("list-chats", request)
    suspend fun createChat(request: CreateChatRequest): Result<CreateChatResponse> = call("create-chat", request)
    suspend fun listChatMessages(request: ListChatMessagesRequest): Result<ListChatMessagesResponse> = call("list-chat-messages", request)
    /**
     * Returns the decoded ChatMessage from the reply, not Unit, so a reply without a valid message
     * body fails the Result.
     */
    suspend fun sendChatMessage(request: SendChatMessageRequest): Result<ChatMessage> = call("send-chat-message", request)
    suspend fun markChatRead(request: MarkChatReadRequest): Result<Unit> = call("mark-chat-read", request)
    suspend fun reactToChatMessage(request: ReactToChatMessageRequest): Result<Unit> = call("react-to-chat-message", request)
    suspend fun removeMessageReaction(request: RemoveMessageReactionRequest): Result<Unit> = call("remove-message-reaction", request)
    suspend fun searchChatMessages(request: SearchChatMessagesRequest): Result<SearchChatMessagesResponse> = call("search-chat-messages", request)
    suspend fun getPinnedMessages(request: GetPinnedMessagesRequest): Result<GetPinnedMessagesResponse> = call("get-pinned-messages", request)
    suspend fun unpinChatMessage(request: UnpinChatMessageRequest): Result<Unit> = call("unpin-chat-message", request)
    suspend fun sendTypingIndicator(request: SendTypingIndicatorRequest): Result<Unit> = call("send-typing-indicator", request)
    suspend fun getCallToken(request: GetCallTokenRequest): Result<GetCallTokenResponse> = call("get-call-token", request)

    // Live streaming
    suspend fun listLiveStreams(request: ListLiveStreamsRequest): Result<ListLiveStreamsResponse> = call("list-live-streams", request)
    suspend fun getStreamCategories(request: JsonObject): Result<GetStreamCategoriesResponse> = call("get-stream-categories", request)
    suspend fun getLiveStream(id: String): Result<GetLiveStreamResponse> = call("get-live-stream", mapOf("id" to id))
    suspend fun createLiveStream(request: CreateLiveStreamRequest): Result<CreateLiveStreamResponse> = call("create-live-stream", request)
    suspend fun startLiveStream(id: String): Result<Unit> = call("start-live-stream", mapOf("id" to id))
    suspend fun endLiveStream(id: String): Result<Unit> = call("end-live-stream", mapOf("id" to id))
    suspend fun joinStream(id: String): Result<JoinStreamResponse> = call("join-stream", mapOf("id" to id))
    suspend fun leaveStream(id: String): Result<Unit> = call("leave-stream", mapOf("id" to id))
    suspend fun getStreamViewerCount(id: String): Result<GetStreamViewerCountResponse> = call("get-stream-viewer-count", mapOf("id" to id))
    suspend fun sendStreamReaction(request: SendStreamReactionRequest): Result<Unit> = call("send-stream-reaction", request)

    // Groups, forum, events
    suspend fun listGroups(request: ListGroupsRequest): Result<ListGroupsResponse> = call("list-groups", request)
    suspend fun createGroup(request: CreateGroupRequest): Result<Group> = call("create-group", request)
    /**
     * The argument key here is "slug", not "id".
     */
    suspend fun getGroupBySlug(slug: String): Result<GetGroupBySlugResponse> = call("get-group-by-slug", mapOf("slug" to slug))
    suspend fun joinGroup(id: String): Result<GroupMembership> = call("join-group", mapOf("id" to id))
    suspend fun leaveGroup(id: String): Result<Unit> = call("leave-group", mapOf("id" to id))
    /**
     * The argument key here is "groupId", giving the body {"groupId": "<groupId>"}.
     */
    suspend fun listForumCategories(groupId: String): Result<List<ListForumCategoriesResponseItem>> = call("list-forum-categories", mapOf("groupId" to groupId))
    suspend fun createForumCategory(request: CreateForumCategoryRequest): Result<CreateForumCategoryResponse> = call("create-forum-category", request)
    suspend fun listForumThreads(request: ListForumThreadsRequest): Result<ListForumThreadsResponse> = call("list-forum-threads", request)
    suspend fun createForumThread(request: CreateForumThreadRequest): Result<CreateForumThreadResponse> = call("create-forum-thread", request)
    suspend fun getForumThread(id: String): Result<GetForumThreadResponse> = call("get-forum-thread", mapOf("id" to id))
    suspend fun listForumReplies(request: ListForumRepliesRequest): Result<ListForumRepliesResponse> = call("list-forum-replies", request)
    suspend fun createForumReply(request: CreateForumReplyRequest): Result<CreateForumReplyResponse> = call("create-forum-reply", request)
    suspend fun likeForumReply(id: String): Result<Unit> = call("like-forum-reply", mapOf("id" to id))
    suspend fun listEvents(request: ListEventsRequest): Result<ListEventsResponse> = call("list-events", request)
    suspend fun createEvent(request: CreateEventRequest): Result<CreateEventResponse> = call("create-event", request)
    suspend fun getEvent(id: String): Result<GetEventResponse> = call("get-event", mapOf("id" to id))
    /**
     * Decodes a bare array of RSVP items keyed only by the event id.
     */
    suspend fun getEventRsvps(id: String): Result<List<GetEventRsvpsResponseItem>> = call("get-event-rsvps", mapOf("id" to id))
    suspend fun rsvpToEvent(request: RsvpToEventRequest): Result<Unit> = call("rsvp-to-event", request)

    // Friends and users
    suspend fun getUserByName(name: String): Result<User> = call("get-user-by-name", mapOf("name" to name))
    /**
     * T is Boolean, so the reply body must decode as a single JSON boolean rather than an object.
     */
    suspend fun amIFollowing(id: String): Result<Boolean> = call("am-i-following", mapOf("id" to id))
    suspend fun followUser(id: String): Result<Unit> = call("follow-user", mapOf("id" to id))
    suspend fun unfollowUser(id: String): Result<Unit> = call("unfollow-user", mapOf("id" to id))
    suspend fun getFriendshipStatus(id: String): Result<GetFriendshipStatusResponse> = call("get-friendship-status", mapOf("id" to id))
    suspend fun createFriendRequest(id: String): Result<CreateFriendRequestResponse> = call("create-friend-request", mapOf("id" to id))
    /**
     * Takes no argument and sends the shared {} body.
     */
    suspend fun listMyFriendRequests(): Result<ListMyFriendRequestsResponse> = call("list-my-friend-requests", none)
    suspend fun acceptFriendRequest(id: String): Result<Unit> = call("accept-friend-request", mapOf("id" to id))
    suspend fun declineFriendRequest(id: String): Result<Unit> = call("decline-friend-request", mapOf("id" to id))
    suspend fun listFriends(): Result<List<User>> = call("list-friends", none)
    suspend fun deleteFriendship(id: String): Result<Unit> = call("delete-friendship", mapOf("id" to id))

    // Profile and settings
    suspend fun updateProfile(request: UpdateProfileRequest): Result<Unit> = call("update-profile", request)
    suspend fun authorizePfpUpload(): Result<AuthorizePfpUploadResponse> = call("authorize-pfp-upload", none)
    suspend fun confirmPfpUpload(request: ConfirmPfpUploadRequest): Result<Unit> = call("confirm-pfp-upload", request)
    suspend fun getUserPreferences(request: JsonObject): Result<UserPreferences> = call("get-user-preferences", request)
    suspend fun setUserPreferences(request: SetUserPreferencesRequest): Result<UserPreferences> = call("set-user-preferences", request)
    suspend fun listBlockedUsers(): Result<List<User>> = call("list-blocked-users", none)
    suspend fun unblockUser(request: UnblockUserRequest): Result<UnblockUserResponse> = call("unblock-user", request)

    // Two-factor authentication
    suspend fun setup2FA(request: JsonObject): Result<Setup2FAResponse> = call("setup-2fa", request)
    /**
     * verify2FA and disable2FA take typed request models, while setup2FA and get2FAStatus take a
     * caller-built JsonObject that is sent unchanged.
     */
    suspend fun verify2FA(request: Verify2FARequest): Result<Verify2FAResponse> = call("verify-2fa", request)
    suspend fun disable2FA(request: Disable2FARequest): Result<Disable2FAResponse> = call("disable-2fa", request)
    suspend fun get2FAStatus(request: JsonObject): Result<Get2FAStatusResponse> = call("get-2fa-status", request)

    // Games
    suspend fun listHighScores(request: ListHighScoresRequest): Result<ListHighScoresResponse> = call("list-high-scores", request)
    suspend fun reportGrabbaScore(request: ReportGrabbaScoreRequest): Result<Unit> = call("report-grabba-score", request)
    /**
     * Takes any JsonElement, so the body may be an object, an array or a primitive and goes out
     * exactly as given. B is JsonElement, whose serializer handles all three.
     */
    suspend fun newAiTtfMatch(params: JsonElement): Result<TtfMatch> = call("new-ai-ttf-match", params)
    suspend fun getTtfGame(id: String): Result<TtfMatch> = call("get-ttf-game", mapOf("id" to id))
    suspend fun placePiece(request: PlacePieceRequest): Result<Unit> = call("place-piece", request)

    // Farm game
    suspend fun createFarm(request: CreateFarmRequest): Result<CreateFarmResponse> = call("create-farm", request)
    /**
     * Takes no farm id, unlike getFarm, and sends {}.
     */
    suspend fun getMyFarm(): Result<Farm> = call("get-my-farm", none)
    suspend fun getFarm(id: String): Result<Farm> = call("get-farm", mapOf("id" to id))
    /**
     * Tiles, crops, decorations and creatures each need their own request with the same {"id":
     * ...} body, and each reply is a bare array.
     */
    suspend fun getFarmTiles(id: String): Result<List<FarmTile>> = call("get-farm-tiles", mapOf("id" to id))
    suspend fun getFarmCrops(id: String): Result<List<FarmCrop>> = call("get-farm-crops", mapOf("id" to id))
    suspend fun getFarmDecorations(id: String): Result<List<FarmDecoration>> = call("get-farm-decorations", mapOf("id" to id))
    suspend fun getFarmCreatures(id: String): Result<List<FarmCreature>> = call("get-farm-creatures", mapOf("id" to id))
    /**
     * Inventory and stats take no farm id and send {}.
     */
    suspend fun getFarmInventory(): Result<List<FarmInventory>> = call("get-farm-inventory", none)
    suspend fun getFarmStats(): Result<FarmStats> = call("get-farm-stats", none)
    suspend fun getFarmRainState(id: String): Result<GetFarmRainStateResponse> = call("get-farm-rain-state", mapOf("id" to id))
    suspend fun listFarmRecipes(): Result<List<FarmRecipe>> = call("list-farm-recipes", none)
    suspend fun getFarmShop(): Result<GetFarmShopResponse> = call("get-farm-shop", none)
    /**
     * Returns the queued FarmAction decoded from the reply.
     */
    suspend fun queueFarmAction(request: QueueFarmActionRequest): Result<FarmAction> = call("queue-farm-action", request)
    suspend fun updateFarmPosition(request: UpdateFarmPositionRequest): Result<Unit> = call("update-farm-position", request)

    // Achievements, shop, Plus subscription
    suspend fun getMyAchievements(request: GetMyAchievementsRequest): Result<GetMyAchievementsResponse> = call("get-my-achievements", request)
    /**
     * T is a List, so the reply must be a bare JSON array of shop items.
     */
    suspend fun listShopItems(request: ListShopItemsRequest): Result<List<ListShopItemsResponseItem>> = call("list-shop-items", request)
    suspend fun purchaseShopItem(request: PurchaseShopItemRequest): Result<PurchaseShopItemResponse> = call("purchase-shop-item", request)
    suspend fun getMyPurchases(): Result<List<GetMyPurchasesResponseItem>> = call("get-my-purchases", none)
    suspend fun getSubscriptionStatus(request: JsonObject): Result<GetSubscriptionStatusResponse> = call("get-subscription-status", request)
    /**
     * These operations only return the reply models; nothing in this class opens a page.
     */
    suspend fun createLykuPlusCheckout(request: CreateLykuPlusCheckoutRequest): Result<CreateLykuPlusCheckoutResponse> = call("create-lyku-plus-checkout", request)
    suspend fun cancelSubscription(request: JsonObject): Result<CancelSubscriptionResponse> = call("cancel-subscription", request)
    suspend fun createBillingPortal(request: JsonObject): Result<CreateBillingPortalResponse> = call("create-billing-portal", request)

    // Marketplace and creator dashboard
    suspend fun listListings(request: ListListingsRequest): Result<ListListingsResponse> = call("list-listings", request)
    suspend fun getListing(id: String): Result<GetListingResponse> = call("get-listing", mapOf("id" to id))
    suspend fun purchaseListing(request: PurchaseListingRequest): Result<PurchaseListingResponse> = call("purchase-listing", request)
    suspend fun getAnalyticsOverview(request: GetAnalyticsOverviewRequest): Result<GetAnalyticsOverviewResponse> = call("get-analytics-overview", request)
    suspend fun getAnalyticsTimeSeries(request: GetAnalyticsTimeSeriesRequest): Result<GetAnalyticsTimeSeriesResponse> = call("get-analytics-time-series", request)
    suspend fun getCreatorEarnings(request: JsonObject): Result<GetCreatorEarningsResponse> = call("get-creator-earnings", request)
    suspend fun requestCreatorPayout(request: RequestCreatorPayoutRequest): Result<RequestCreatorPayoutResponse> = call("request-creator-payout", request)

    // Playlists and directions
    suspend fun listMyPlaylists(): Result<List<ListMyPlaylistsResponseItem>> = call("list-my-playlists", none)
    suspend fun getPlaylist(id: String): Result<GetPlaylistResponse> = call("get-playlist", mapOf("id" to id))
    suspend fun createPlaylist(request: CreatePlaylistRequest): Result<CreatePlaylistResponse> = call("create-playlist", request)
    suspend fun deletePlaylist(id: String): Result<Unit> = call("delete-playlist", mapOf("id" to id))
    /**
     * The operation name is the single word "route", so the path is "{baseUrl}/route".
     */
    suspend fun route(request: RouteRequest): Result<RouteResponse> = call("route", request)
    suspend fun transitRoute(request: TransitRouteRequest): Result<TransitRouteResponse> = call("transit-route", request)

    // Developer portal and moderation
    suspend fun listMyBots(): Result<List<User>> = call("list-my-bots", none)
    suspend fun listMyWebhooks(request: JsonObject): Result<ListMyWebhooksResponse> = call("list-my-webhooks", request)
    suspend fun listModerationQueue(request: ListModerationQueueRequest): Result<ListModerationQueueResponse> = call("list-moderation-queue", request)
    suspend fun listReports(request: ListReportsRequest): Result<ListReportsResponse> = call("list-reports", request)
    /**
     * Returns the decoded ResolveReportResponse, so a reply that does not match that model fails
     * the Result even on a 2xx status.
     */
    suspend fun resolveReport(request: ResolveReportRequest): Result<ResolveReportResponse> = call("resolve-report", request)

    // Rewards
    /** Credits the points and electrum of the caller's unclaimed notifications. */
    suspend fun claimRewards(): Result<Unit> = call("claim-rewards", none)

    // API status
    /** The back end's services with their status, uptimes and latency (the models' GetOverallStatus). */
    suspend fun getOverallStatus(): Result<GetOverallStatusResponse> = call("get-overall-status", none)

    /**
     * Being public, these functions can apply this client's JSON, logging and default-request
     * set-up to another Json or HttpClient.
     */
    companion object {
        /** JSON set-up: unknown keys ignored, defaults written, lenient parsing. */
        fun configureJsonSerializer(builder: JsonBuilder) {
            // Replies may carry fields the models lack without failing decoding.
            builder.ignoreUnknownKeys = true
            // Properties left at their default values are still written, so request bodies carry
            // every field of the model.
            builder.encodeDefaults = true
            // Relaxes the parser, for example accepting unquoted strings and keys. It also applies
            // to call's parsing of error bodies, which uses the same Json.
            builder.isLenient = true
        }

        fun configureLogging(config: LoggingConfig) {
            // At INFO, Ktor logs each request's method and URL and each reply's status, but not
            // headers or bodies, so the Authorization header and payloads do not appear in the
            // log.
            config.level = LogLevel.INFO
        }

        fun setDefaultJsonContentType(builder: DefaultRequest.DefaultRequestBuilder) {
            // Sets the Content-Type header of the request being built; through defaultRequest it
            // applies to every request this client sends.
            builder.contentType(ContentType.Application.Json)
        }
    }
}
