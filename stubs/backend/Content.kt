/*
 * Serves the content calls of a BackendServer from concurrent in-memory maps: a ContentStore made
 * lazily per server in a weakly keyed map, plus bookmarks, story views, streams and playlists
 * local to content(). A post is made in order: draft-post records pending FileDocs and returns
 * their upload URLs, PUT /upload/{id} stores the bytes and marks the file ready, and finalize-post
 * moves the draft into posts and calls each post listener. Reads pass through shows(), which hides
 * private-group posts from non-members and future-scheduled posts from all but their author, and
 * through counted(), which recounts likes, replies and echoes each time.
 */
package backend

import com.brivivia.mapi.models.BookmarkPostResponse
import com.brivivia.mapi.models.CreateLiveStreamRequest
import com.brivivia.mapi.models.CreateLiveStreamResponse
import com.brivivia.mapi.models.CreatePlaylistRequest
import com.brivivia.mapi.models.CreatePlaylistResponse
import com.brivivia.mapi.models.DraftPostRequest
import com.brivivia.mapi.models.DraftPostResponse
import com.brivivia.mapi.models.FileDoc
import com.brivivia.mapi.models.FileDraft
import com.brivivia.mapi.models.FinalizePostRequest
import com.brivivia.mapi.models.GetFileRequest
import com.brivivia.mapi.models.GetLiveStreamResponse
import com.brivivia.mapi.models.GetPlaylistResponse
import com.brivivia.mapi.models.GetStoryFeedResponseItem
import com.brivivia.mapi.models.GetStoryFeedResponseItemStoriesItem
import com.brivivia.mapi.models.GetStreamCategoriesResponse
import com.brivivia.mapi.models.GetStreamCategoriesResponseCategoriesItem
import com.brivivia.mapi.models.GetStreamViewerCountResponse
import com.brivivia.mapi.models.GetTrendingHashtagsRequest
import com.brivivia.mapi.models.GetTrendingHashtagsResponseItem
import com.brivivia.mapi.models.Group
import com.brivivia.mapi.models.GroupMembership
import com.brivivia.mapi.models.JoinStreamResponse
import com.brivivia.mapi.models.ListDiscoveryFeedRequest
import com.brivivia.mapi.models.ListDiscoveryFeedResponse
import com.brivivia.mapi.models.ListDiscoveryFeedResponseGroupsItem
import com.brivivia.mapi.models.ListFeedPostsRequest
import com.brivivia.mapi.models.ListFeedPostsResponse
import com.brivivia.mapi.models.ListHotPostsRequest
import com.brivivia.mapi.models.ListHotPostsResponse
import com.brivivia.mapi.models.ListLiveStreamsRequest
import com.brivivia.mapi.models.ListLiveStreamsResponse
import com.brivivia.mapi.models.ListLiveStreamsResponseStreamsItem
import com.brivivia.mapi.models.ListMyBookmarksRequest
import com.brivivia.mapi.models.ListMyBookmarksResponse
import com.brivivia.mapi.models.ListMyDraftsResponseItem
import com.brivivia.mapi.models.ListMyPlaylistsResponseItem
import com.brivivia.mapi.models.ListPostRepliesRequest
import com.brivivia.mapi.models.ListPostsByHashtagRequest
import com.brivivia.mapi.models.ListPostsByHashtagResponse
import com.brivivia.mapi.models.ListPostsByTopicRequest
import com.brivivia.mapi.models.ListPostsByTopicResponse
import com.brivivia.mapi.models.ListReelFeedRequest
import com.brivivia.mapi.models.ListReelFeedResponse
import com.brivivia.mapi.models.ListReelFeedResponseReelsItem
import com.brivivia.mapi.models.ListTopicsRequest
import com.brivivia.mapi.models.ListTopicsResponse
import com.brivivia.mapi.models.ListTopicsResponseTopicsItem
import com.brivivia.mapi.models.ListUserPostsRequest
import com.brivivia.mapi.models.Post
import com.brivivia.mapi.models.ReactToPostRequest
import com.brivivia.mapi.models.Reaction
import com.brivivia.mapi.models.RouteRequest
import com.brivivia.mapi.models.RouteResponse
import com.brivivia.mapi.models.RouteResponseManeuversItem
import com.brivivia.mapi.models.SearchPostsRequest
import com.brivivia.mapi.models.SearchPostsResponse
import com.brivivia.mapi.models.SearchUsersRequest
import com.brivivia.mapi.models.SearchUsersResponse
import com.brivivia.mapi.models.SendStreamReactionRequest
import com.brivivia.mapi.models.TransitRouteRequest
import com.brivivia.mapi.models.TransitRouteResponse
import com.brivivia.mapi.models.TransitRouteResponseItinerariesItem
import com.brivivia.mapi.models.TransitRouteResponseItinerariesItemLegsItem
import com.brivivia.mapi.models.TransitRouteResponseItinerariesItemLegsItemFrom
import com.brivivia.mapi.models.TransitRouteResponseItinerariesItemLegsItemTo
import com.brivivia.mapi.models.UnbookmarkPostResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.contentType
import io.ktor.server.request.receive
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.put
import java.net.URLConnection
import java.time.Duration
import java.time.Instant
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/** The posts, files and groups that the content areas (this file and Groups.kt) share on one server. */
internal class ContentStore {
    /** Published posts (including scheduled ones) by id. */
    val posts = ConcurrentHashMap<String, Post>()
    /** Unpublished drafts by id; their id becomes the post's id on finalizing. */
    val drafts = ConcurrentHashMap<String, Post>()
    val files = ConcurrentHashMap<String, FileDoc>()
    /** Bytes PUT to each file's upload URL. */
    val uploads = ConcurrentHashMap<String, ByteArray>()
    /** Post id to user id to that user's one reaction. */
    val reactions = ConcurrentHashMap<String, ConcurrentHashMap<String, Reaction>>()
    val groups = ConcurrentHashMap<String, Group>()
    /** Group id to user id to membership. */
    val members = ConcurrentHashMap<String, ConcurrentHashMap<String, GroupMembership>>()
    /** Called with each post as it is finalized (e.g. by the feed socket, to push it). */
    val postListeners = CopyOnWriteArrayList<(Post) -> Unit>()
}

private val contentStores = WeakHashMap<BackendServer, ContentStore>()

internal val BackendServer.contentStore: ContentStore get() = synchronized(contentStores) { contentStores.getOrPut(this) { ContentStore() } }

/** Listeners told of every post finalized on this server. */
internal val BackendServer.postListeners get() = contentStore.postListeners

internal val Call.signedInId get() = userOrNull?.id

internal fun String.asInstant(): Instant = runCatching { Instant.parse(this) }.getOrElse { throw Fail(HttpStatusCode.BadRequest, "Not a time: $this") }

internal fun noSuch(what: String): Nothing = throw Fail(HttpStatusCode.NotFound, "No $what")

internal fun refuse(why: String): Nothing = throw Fail(HttpStatusCode.Forbidden, why)

/** One page of [limit] (default 20) items from offset [cursor], and the next cursor (null on the last page). */
internal fun <T> List<T>.pageAt(cursor: String?, limit: Int?): Pair<List<T>, String?> {
    val from = cursor?.toIntOrNull()?.coerceAtLeast(0) ?: 0
    val n = (limit ?: 20).coerceIn(1, 100)
    return drop(from).take(n) to (from + n).takeIf { it < size }?.toString()
}

internal fun ContentStore.isMember(gid: String, signedInId: String?) = signedInId != null && members[gid]?.containsKey(signedInId) == true

/** Whether [signedInId] may read group [gid]'s content: no group, a public group, or one [signedInId] belongs to. */
internal fun ContentStore.canRead(gid: String?, signedInId: String?) =
    gid == null || groups[gid]?.let { !it.private || isMember(gid, signedInId) } == true

private fun ContentStore.shows(p: Post, signedInId: String?) =
    canRead(p.group, signedInId) && (p.author == signedInId || !p.publish.asInstant().isAfter(Instant.now()))

/** The post [id] if [signedInId] may see it, else 404. */
private fun ContentStore.readable(id: String, signedInId: String?) = posts[id]?.takeIf { shows(it, signedInId) } ?: noSuch("post $id")

/** Every post [signedInId] may see, newest first. */
private fun ContentStore.visible(signedInId: String?) = posts.values.filter { shows(it, signedInId) }
    .sortedWith(compareByDescending<Post> { it.publish.asInstant() }.thenByDescending { it.id.toLongOrNull() })

/** [p] with its likes, replies and echoes counted now. */
private fun ContentStore.counted(p: Post) = p.copy(
    likes = (reactions[p.id]?.size ?: 0).toString(),
    replies = posts.values.count { it.replyTo == p.id }.toString(),
    echoes = posts.values.count { it.echoing == p.id }.toString()
)

private fun ContentStore.postFiles(ps: List<Post>) = ps.flatMap { it.attachments.orEmpty() }.mapNotNull { files[it] }

private fun BackendServer.postAuthors(ps: List<Post>) = ps.map { it.author }.distinct().mapNotNull { users[it] }

private fun FileDoc.fileUrl() = "$host/$hostId"

/** The first attachment of [p] if it is an uploaded image or video. */
private fun ContentStore.storyMedia(p: Post) =
    p.attachments?.firstOrNull()?.let { files[it] }?.takeIf { it.status == "ready" && it.supertype in setOf("image", "video") }

/** One page of [limit] (default 20) posts after post [cursor] (the app pages by the last post it holds), and whether more follow. */
private fun List<Post>.pageAfter(cursor: String?, limit: Int?): Pair<List<Post>, Boolean> {
    val rest = if (cursor == null) this else drop(indexOfFirst { it.id == cursor } + 1)
    val n = (limit ?: 20).coerceIn(1, 100)
    return rest.take(n) to (rest.size > n)
}

private fun parseHashtags(body: String?) =
    Regex("#(\\w+)").findAll(body.orEmpty()).map { it.groupValues[1].lowercase() }.distinct().toList()

private fun hashtagKey(t: String) = t.removePrefix("#").lowercase()

private fun List<Post>.publishedBefore(before: String?) = if (before == null) this else before.asInstant().let { t -> filter { it.publish.asInstant() < t } }

private fun List<Post>.taggedAny(tags: List<String>?) =
    if (tags.isNullOrEmpty()) this else tags.map(::hashtagKey).let { ts -> filter { p -> p.hashtags.orEmpty().any { it in ts } } }

/** A JSON string or array of strings as a list; null when absent. */
private fun JsonElement?.idList() = when (this) {
    null, JsonNull -> null
    is JsonArray -> mapNotNull { (it as? JsonPrimitive)?.content }
    is JsonPrimitive -> listOf(content)
    else -> null
}

/** How far back a period name ("hour", "day", "week", "month", "year", "all") reaches; null is all time. */
private fun periodSpan(period: String?, default: Duration?): Duration? = when (period?.lowercase()) {
    null, "" -> default
    "hour", "1h" -> Duration.ofHours(1)
    "day", "24h", "1d" -> Duration.ofDays(1)
    "week", "7d" -> Duration.ofDays(7)
    "month", "30d" -> Duration.ofDays(30)
    "year", "365d" -> Duration.ofDays(365)
    "all" -> null
    else -> throw Fail(HttpStatusCode.BadRequest, "Unknown period $period")
}

/** Topics the app lists; a post belongs to a topic when it carries the topic's name as a hashtag. */
private val seededTopics = listOf(
    "1" to "art", "2" to "gaming", "3" to "music", "4" to "tech", "5" to "sports", "6" to "food", "7" to "news", "8" to "memes"
)

private val streamCategories = listOf("gaming" to "Gaming", "music" to "Music", "art" to "Art", "talk" to "Just Chatting", "sports" to "Sports")

private const val DAY_SECONDS = 86_400L

/** A live stream and who is watching it. */
private class LiveStreamRec(val id: String, val host: String, val req: CreateLiveStreamRequest, val key: String, val created: String) {
    @Volatile var status = "created"
    @Volatile var startedAt: String? = null
    @Volatile var endedAt: String? = null
    @Volatile var peak = 0
    val viewers: MutableSet<String> = ConcurrentHashMap.newKeySet()
}

/** Posts and feeds, files and uploads, stories, reels, search, topics, live streams, playlists, directions; then groups(). */
internal fun BackendServer.content() {
    val s = contentStore
    /** User id to bookmarked post id to when it was bookmarked. */
    val bookmarks = ConcurrentHashMap<String, ConcurrentHashMap<String, String>>()
    /** Post id to the users who viewed it as a story. */
    val storyViews = ConcurrentHashMap<String, MutableSet<String>>()
    val streams = ConcurrentHashMap<String, LiveStreamRec>()
    val playlists = ConcurrentHashMap<String, GetPlaylistResponse>()

    fun countPosts(author: String) = users.computeIfPresent(author) { _, u -> u.copy(postCount = s.posts.values.count { it.author == author }.toString()) }
    fun topPosts(signedInId: String?) = s.visible(signedInId).filter { it.replyTo == null }
    fun topic(id: String) = seededTopics.find { it.first == id || it.second == hashtagKey(id) } ?: noSuch("topic $id")
    fun stories(signedInId: String): List<Pair<Post, FileDoc>> {
        val since = Instant.now().minusSeconds(DAY_SECONDS)
        return s.visible(signedInId).filter { it.publish.asInstant().isAfter(since) }.mapNotNull { p -> s.storyMedia(p)?.let { p to it } }
    }

    // Posts: a post is drafted (with its attachments' upload URLs), its files PUT, then finalized.
    op<DraftPostRequest, DraftPostResponse>("draft-post") { req ->
        val me = user.id
        val old = req.id?.let { s.drafts[it] ?: noSuch("draft $it") }?.also { if (it.author != me) refuse("Not your draft") }
        val parent = (req.replyTo ?: old?.replyTo)?.let { s.readable(it, me) }
        val echoing = (req.echoing ?: old?.echoing)?.also { s.readable(it, me) }
        val group = req.group ?: old?.group ?: parent?.group
        if (group != null && !s.isMember(group, me)) refuse("Join the group to post in it")
        val id = old?.id ?: newId("")
        val base = "http://${host ?: "127.0.0.1"}/upload"
        val packs = req.attachments.orEmpty().map { a ->
            val type = (a.type as? JsonPrimitive)?.content?.takeIf { '/' in it }
                ?: URLConnection.guessContentTypeFromName(a.filename) ?: "application/octet-stream"
            val fid = newId("f")
            val f = FileDoc(id = fid, hostId = fid, status = "pending", creator = me, post = id, created = now(),
                type = type, host = base, supertype = type.substringBefore('/'), size = a.size.toDouble())
            s.files[fid] = f
            FileDraft(creator = me, post = id, id = f.id, uploadURL = "$base/${f.id}", created = f.created, filename = a.filename,
                type = type, host = base, size = f.size, hostId = f.id, supertype = f.supertype)
        }
        s.drafts[id] = Post(id = id, body = req.body ?: old?.body, echoes = "0", group = group, author = me, likes = "0", publish = "",
            replies = "0", thread = parent?.let { it.thread.orEmpty() + it.id }, replyTo = parent?.id, echoing = echoing,
            attachments = old?.attachments.orEmpty() + packs.map { it.id }, created = old?.created ?: now(), updated = now())
        DraftPostResponse(id = id, packs = packs)
    }

    routes += {
        put("/upload/{id}") {
            val f = s.files[call.parameters["id"]]
            if (f == null || f.status != "pending") return@put call.respondText("No pending upload", status = HttpStatusCode.NotFound)
            val bytes = call.receive<ByteArray>()
            val type = call.request.contentType().withoutParameters().takeIf { it != ContentType.Any }?.toString() ?: f.type
            s.uploads[f.id] = bytes
            s.files[f.id] = f.copy(status = "ready", size = bytes.size.toDouble(), type = type, supertype = type.substringBefore('/'), modified = now())
            call.respondText("", status = HttpStatusCode.OK)
        }
        get("/upload/{id}") {
            val f = s.files[call.parameters["id"]]
            val bytes = f?.let { s.uploads[it.id] } ?: return@get call.respondText("No file", status = HttpStatusCode.NotFound)
            call.respondBytes(bytes, ContentType.parse(f.type))
        }
    }

    op<FinalizePostRequest, Post>("finalize-post") { req ->
        val d = s.drafts[req.id] ?: noSuch("draft ${req.id}")
        if (d.author != user.id) refuse("Not your draft")
        val body = req.body ?: d.body
        if (body.isNullOrBlank() && d.attachments.isNullOrEmpty() && d.echoing == null) throw Fail(HttpStatusCode.BadRequest, "The post is empty")
        val post = d.copy(body = body, hashtags = parseHashtags(body), publish = req.scheduledAt?.asInstant()?.toString() ?: now(), updated = now())
        s.posts[post.id] = post
        s.drafts.remove(post.id)
        countPosts(post.author)
        s.postListeners.forEach { it(post) }
        s.counted(post)
    }

    op<JsonEmpty, List<ListMyDraftsResponseItem>>("list-my-drafts") {
        val me = user.id
        s.drafts.values.filter { it.author == me }.sortedByDescending { it.created.asInstant() }
            .map { ListMyDraftsResponseItem(it.id, it.body, it.created, it.attachments?.size ?: 0, it.replyTo, it.group) }
    }

    op<Id, JsonEmpty>("delete-post") { req ->
        val p = s.posts[req.id] ?: s.drafts[req.id] ?: noSuch("post ${req.id}")
        if (p.author != user.id && !user.staff) refuse("Not your post")
        s.posts.remove(p.id)
        s.drafts.remove(p.id)
        s.reactions.remove(p.id)
        p.attachments?.forEach { s.files.remove(it); s.uploads.remove(it) }
        countPosts(p.author)
        JsonEmpty()
    }

    op<Id, Post>("get-post") { req -> s.counted(s.readable(req.id, signedInId)) }

    op<GetFileRequest, FileDoc>("get-file") { req -> s.files[req.file] ?: noSuch("file ${req.file}") }

    op<ListPostRepliesRequest, List<Post>>("list-post-replies") { req ->
        s.readable(req.id, signedInId)
        s.visible(signedInId).filter { it.replyTo == req.id }.publishedBefore(req.before).take(20).map { s.counted(it) }
    }

    op<ReactToPostRequest, JsonEmpty>("react-to-post") { req ->
        val me = user.id
        s.readable(req.postId, me)
        s.reactions.getOrPut(req.postId) { ConcurrentHashMap() }.compute(me) { _, r ->
            r?.copy(type = req.type, updated = now()) ?: Reaction(me, req.postId, now(), null, req.type)
        }
        JsonEmpty()
    }

    op<Id, JsonEmpty>("unlike-post") { req ->
        s.readable(req.id, user.id)
        s.reactions[req.id]?.remove(user.id)
        JsonEmpty()
    }

    op<Id, BookmarkPostResponse>("bookmark-post") { req ->
        s.readable(req.id, user.id)
        bookmarks.getOrPut(user.id) { ConcurrentHashMap() }.putIfAbsent(req.id, now())
        BookmarkPostResponse(true)
    }

    op<Id, UnbookmarkPostResponse>("unbookmark-post") { req -> UnbookmarkPostResponse(bookmarks[user.id]?.remove(req.id) != null) }

    op<ListMyBookmarksRequest, ListMyBookmarksResponse>("list-my-bookmarks") { req ->
        val me = user.id
        val before = req.before?.asInstant()
        val marked = bookmarks[me].orEmpty().entries.filter { (id, at) -> s.posts[id]?.let { s.shows(it, me) } == true && (before == null || at.asInstant() < before) }
            .sortedByDescending { it.value.asInstant() }
        val n = (req.limit ?: 20).coerceIn(1, 100)
        ListMyBookmarksResponse(marked.take(n).map { s.counted(s.posts.getValue(it.key)) }, marked.size > n)
    }

    // Feeds
    op<ListFeedPostsRequest, ListFeedPostsResponse>("list-feed-posts") { req ->
        val authors = req.authors.idList()
        val groups = req.groups.idList()
        val posts = topPosts(signedInId).filter { (authors == null || it.author in authors) && (groups == null || it.group in groups) }
            .taggedAny(req.tags).publishedBefore(req.before).take((req.count ?: 20).coerceIn(1, 100)).map { s.counted(it) }
        ListFeedPostsResponse(posts, postAuthors(posts), s.postFiles(posts))
    }

    op<ListHotPostsRequest, ListHotPostsResponse>("list-hot-posts") { req ->
        val since = periodSpan(req.range, null)?.let { Instant.now().minus(it) }
        val posts = topPosts(signedInId).filter { (req.group == null || it.group == req.group) && (since == null || it.publish.asInstant().isAfter(since)) }
            .sortedByDescending { s.reactions[it.id]?.size ?: 0 }.drop(((req.page ?: 1).coerceAtLeast(1) - 1) * 20).take(20).map { s.counted(it) }
        val mine = signedInId?.let { me -> posts.mapNotNull { s.reactions[it.id]?.get(me) } }
        ListHotPostsResponse(posts = posts, users = postAuthors(posts), reactions = mine, files = s.postFiles(posts))
    }

    op<ListDiscoveryFeedRequest, ListDiscoveryFeedResponse>("list-discovery-feed") { req ->
        val me = signedInId
        val tagName = req.category?.let { topic(it).second }
        val posts = topPosts(me).filter { it.author != me && (tagName == null || tagName in it.hashtags.orEmpty()) }
            .drop((req.offset ?: 0).coerceAtLeast(0)).take((req.limit ?: 20).coerceIn(1, 100)).map { s.counted(it) }
        val groups = s.groups.values.filter { !it.private && !s.isMember(it.id, me) }.sortedByDescending { s.members[it.id]?.size ?: 0 }
            .take(5).map { ListDiscoveryFeedResponseGroupsItem(it.id, it.name, it.slug, it.icon, (s.members[it.id]?.size ?: 0).toString()) }
        ListDiscoveryFeedResponse(posts = posts, users = postAuthors(posts), files = s.postFiles(posts), groups = groups)
    }

    op<ListPostsByHashtagRequest, ListPostsByHashtagResponse>("list-posts-by-hashtag") { req ->
        val t = hashtagKey(req.hashtagId)
        val (posts, more) = s.visible(signedInId).filter { t in it.hashtags.orEmpty() }.pageAfter(req.cursor, req.limit)
        ListPostsByHashtagResponse(posts.map { s.counted(it) }, more)
    }

    op<ListPostsByTopicRequest, ListPostsByTopicResponse>("list-posts-by-topic") { req ->
        val t = topic(req.topicId).second
        val (posts, more) = topPosts(signedInId).filter { t in it.hashtags.orEmpty() }.pageAfter(req.cursor, req.limit)
        ListPostsByTopicResponse(posts.map { s.counted(it) }, more)
    }

    op<ListUserPostsRequest, List<Post>>("list-user-posts") { req ->
        val who = req.user.idList()?.firstOrNull() ?: throw Fail(HttpStatusCode.BadRequest, "No user given")
        val author = users[who] ?: users.values.find { it.username.equals(who, true) } ?: noSuch("user $who")
        val groups = req.groups.idList()
        topPosts(signedInId).filter { it.author == author.id && (groups == null || it.group in groups) }
            .taggedAny(req.tags).publishedBefore(req.before).take(20).map { s.counted(it) }
    }

    // Stories are the image and video posts of the last 24 hours; reels are the video posts.
    op<JsonEmpty, List<GetStoryFeedResponseItem>>("get-story-feed") {
        val me = user.id
        stories(me).groupBy { it.first.author }.map { (author, items) ->
            GetStoryFeedResponseItem(author, users[author]?.username, items.reversed().map { (p, f) ->
                GetStoryFeedResponseItemStoriesItem(p.id, f.supertype, f.fileUrl(), p.body, p.publish.asInstant().plusSeconds(DAY_SECONDS).toString(),
                    p.created, storyViews[p.id]?.contains(me) == true)
            })
        }
    }

    op<Id, JsonEmpty>("view-story") { req ->
        val me = user.id
        if (stories(me).none { it.first.id == req.id }) noSuch("story ${req.id}")
        storyViews.getOrPut(req.id) { ConcurrentHashMap.newKeySet() } += me
        JsonEmpty()
    }

    op<ListReelFeedRequest, ListReelFeedResponse>("list-reel-feed") { req ->
        val reels = topPosts(signedInId).mapNotNull { p -> s.storyMedia(p)?.takeIf { it.supertype == "video" }?.let { p to it } }
        val (items, next) = reels.pageAt(req.cursor, req.limit)
        ListReelFeedResponse(items.map { (p0, f) ->
            val p = s.counted(p0)
            ListReelFeedResponseReelsItem(id = p.id, authorId = p.author, caption = p.body, videoUrl = f.fileUrl(), duration = f.duration?.toInt(),
                viewCount = p.views ?: "0", likeCount = p.likes, commentCount = p.replies, created = p.publish)
        }, next)
    }

    op<Id, JsonEmpty>("track-reel-view") { req ->
        s.readable(req.id, signedInId)
        s.posts.computeIfPresent(req.id) { _, p -> p.copy(views = ((p.views?.toLongOrNull() ?: 0) + 1).toString()) }
        JsonEmpty()
    }

    // Search, trending hashtags, topics
    op<SearchUsersRequest, SearchUsersResponse>("search-users") { req ->
        val q = req.query.trim()
        val found = users.values.filter { it.username.contains(q, true) || it.name?.contains(q, true) == true }.sortedBy { it.username.lowercase() }
        SearchUsersResponse(found.drop((req.offset ?: 0).coerceAtLeast(0)).take((req.limit ?: 20).coerceIn(1, 100)), found.size)
    }

    op<SearchPostsRequest, SearchPostsResponse>("search-posts") { req ->
        val author = req.author?.let { a -> users[a]?.id ?: users.values.find { it.username.equals(a, true) }?.id ?: noSuch("user $a") }
        val after = req.after?.asInstant()
        val hashtag = req.hashtag?.let(::hashtagKey)
        val found = s.visible(signedInId).filter {
            it.body.orEmpty().contains(req.query.trim(), true) && (author == null || it.author == author) && (req.group == null || it.group == req.group) &&
                (hashtag == null || hashtag in it.hashtags.orEmpty()) && (after == null || it.publish.asInstant().isAfter(after))
        }.publishedBefore(req.before)
        SearchPostsResponse(found.drop((req.offset ?: 0).coerceAtLeast(0)).take((req.limit ?: 20).coerceIn(1, 100)).map { s.counted(it) }, found.size)
    }

    op<GetTrendingHashtagsRequest, List<GetTrendingHashtagsResponseItem>>("get-trending-hashtags") { req ->
        val window = periodSpan(req.period, Duration.ofDays(1))
        val now = Instant.now()
        val posts = s.visible(signedInId).filter { req.groupId == null || it.group == req.groupId }
        fun counts(from: Instant?, to: Instant) = posts.filter { it.publish.asInstant().let { t -> (from == null || t.isAfter(from)) && !t.isAfter(to) } }
            .flatMap { it.hashtags.orEmpty() }.groupingBy { it }.eachCount()
        val current = counts(window?.let { now.minus(it) }, now)
        val previous = window?.let { counts(now.minus(it).minus(it), now.minus(it)) }.orEmpty()
        current.entries.sortedByDescending { it.value }.take((req.limit ?: 10).coerceIn(1, 100)).map { (t, n) ->
            val before = previous[t] ?: 0
            GetTrendingHashtagsResponseItem(t, n.toString(), if (window == null || n == before) "stable" else if (n > before) "up" else "down")
        }
    }

    op<ListTopicsRequest, ListTopicsResponse>("list-topics") { req ->
        val all = s.visible(signedInId).filter { it.replyTo == null }
        val (items, next) = seededTopics.pageAt(req.cursor, req.limit)
        ListTopicsResponse(items.map { (id, name) ->
            ListTopicsResponseTopicsItem(id, name, "Posts tagged #$name", all.count { name in it.hashtags.orEmpty() }.toString())
        }, next != null)
    }

    // Live streams: the stand-in keeps their state and viewers; broadcasts publish to the RTMP stand-in (stubs/rtmp); no playback server exists.
    fun stream(id: String) = streams[id] ?: noSuch("stream $id")
    fun Call.hosted(id: String) = stream(id).also { if (it.host != user.id) refuse("Not your stream") }
    fun category(id: String?) = streamCategories.find { it.first == id }?.second
    /** Tells the stream's chat room subscribers its viewer count. */
    fun viewerCount(st: LiveStreamRec) = social(st.viewers + st.host, "chat.stream-${st.id}", event = mapOf("event" to "viewer_count", "postId" to st.id, "data" to mapOf("count" to st.viewers.size)))

    op<ListLiveStreamsRequest, ListLiveStreamsResponse>("list-live-streams") { req ->
        val live = streams.values.filter { it.status == "live" && it.req.isPrivate != true && (req.categoryId == null || it.req.categoryId == req.categoryId) }
            .sortedByDescending { it.viewers.size }
        val (items, next) = live.pageAt(req.cursor, req.limit)
        ListLiveStreamsResponse(items.map {
            ListLiveStreamsResponseStreamsItem(it.id, it.host, it.req.title, it.req.thumbnailUrl, it.viewers.size, it.req.categoryId, category(it.req.categoryId), it.startedAt)
        }, next)
    }

    op<JsonEmpty, GetStreamCategoriesResponse>("get-stream-categories") {
        GetStreamCategoriesResponse(streamCategories.map { (id, name) ->
            GetStreamCategoriesResponseCategoriesItem(id, name, id, null, streams.values.count { it.status == "live" && it.req.categoryId == id })
        })
    }

    op<Id, GetLiveStreamResponse>("get-live-stream") { req ->
        val st = stream(req.id)
        GetLiveStreamResponse(st.id, st.host, st.req.title, st.req.description, st.req.categoryId, category(st.req.categoryId), st.req.thumbnailUrl,
            null, "stream-${st.id}", st.viewers.size, st.peak, st.status, st.startedAt, st.endedAt, st.created)
    }

    op<CreateLiveStreamRequest, CreateLiveStreamResponse>("create-live-stream") { req ->
        if (req.title.isBlank()) throw Fail(HttpStatusCode.BadRequest, "A stream needs a title")
        if (req.categoryId != null && category(req.categoryId) == null) noSuch("category ${req.categoryId}")
        val st = LiveStreamRec(newId("s"), user.id, req, UUID.randomUUID().toString(), now())
        streams[st.id] = st
        CreateLiveStreamResponse(st.id, st.key, "rtmp://${(host ?: "127.0.0.1").substringBefore(':')}:${rtmp.port}/live")
    }

    op<Id, JsonEmpty>("start-live-stream") { req ->
        val st = hosted(req.id)
        if (st.status != "created") throw Fail(HttpStatusCode.Conflict, "The stream is ${st.status}")
        st.status = "live"
        st.startedAt = now()
        streamChatMember("stream-${st.id}", st.host, true)
        JsonEmpty()
    }

    op<Id, JsonEmpty>("end-live-stream") { req ->
        val st = hosted(req.id)
        st.status = "ended"
        st.endedAt = now()
        st.viewers.clear()
        JsonEmpty()
    }

    op<Id, JoinStreamResponse>("join-stream") { req ->
        val st = stream(req.id)
        if (st.status != "live") throw Fail(HttpStatusCode.Conflict, "The stream is not live")
        st.viewers += user.id
        synchronized(st) { st.peak = maxOf(st.peak, st.viewers.size) }
        streamChatMember("stream-${st.id}", user.id, true)
        viewerCount(st)
        JoinStreamResponse("stream-${st.id}", st.viewers.size)
    }

    op<Id, JsonEmpty>("leave-stream") { req ->
        val st = stream(req.id)
        st.viewers -= user.id
        streamChatMember("stream-${st.id}", user.id, false)
        viewerCount(st)
        JsonEmpty()
    }

    op<Id, GetStreamViewerCountResponse>("get-stream-viewer-count") { req -> GetStreamViewerCountResponse(stream(req.id).viewers.size) }

    op<SendStreamReactionRequest, JsonEmpty>("send-stream-reaction") { req ->
        val st = stream(req.streamId)
        if (user.id !in st.viewers && user.id != st.host) refuse("Join the stream first")
        log("stream ${st.id}: ${user.username} reacted ${req.emoji}")
        JsonEmpty()
    }

    // Playlists (the client has no call that adds items, so they stay empty)
    op<JsonEmpty, List<ListMyPlaylistsResponseItem>>("list-my-playlists") {
        playlists.values.filter { it.userId == user.id }.sortedByDescending { it.created }
            .map { ListMyPlaylistsResponseItem(it.id, it.title, it.description, it.visibility, it.items?.size ?: 0, it.created) }
    }

    op<Id, GetPlaylistResponse>("get-playlist") { req ->
        playlists[req.id]?.takeIf { it.visibility != "private" || it.userId == signedInId }?.let { it.copy(itemCount = it.items?.size ?: 0) } ?: noSuch("playlist ${req.id}")
    }

    op<CreatePlaylistRequest, CreatePlaylistResponse>("create-playlist") { req ->
        if (req.title.isBlank()) throw Fail(HttpStatusCode.BadRequest, "A playlist needs a title")
        val p = GetPlaylistResponse(newId("pl"), req.title, req.description, req.visibility ?: "public", user.id, 0, now(), emptyList())
        playlists[p.id] = p
        CreatePlaylistResponse(p.id, p.title, p.description, p.visibility, 0, p.created)
    }

    op<Id, JsonEmpty>("delete-playlist") { req ->
        if ((playlists[req.id] ?: noSuch("playlist ${req.id}")).userId != user.id) refuse("Not your playlist")
        playlists.remove(req.id)
        JsonEmpty()
    }

    // Directions: straight lines between the points, timed at a fixed speed per mode.
    op<RouteRequest, RouteResponse>("route") { req ->
        if (req.locations.size < 2) throw Fail(HttpStatusCode.BadRequest, "A route needs two locations")
        val km = req.locations.zipWithNext { a, b -> haversineKm(a.lat, a.lon, b.lat, b.lon) }.sum()
        val kmh = when (req.costing) { "pedestrian" -> 5.0; "bicycle" -> 16.0; else -> 50.0 }
        val distance = if (req.units == "miles") km / 1.609344 else km
        val time = km / kmh * 3600
        RouteResponse(distance, time, maneuvers = listOf(
            RouteResponseManeuversItem(type = 1, instruction = "Head straight to your destination.", length = distance, time = time, beginShapeIndex = 0, endShapeIndex = 1),
            RouteResponseManeuversItem(type = 4, instruction = "You have arrived at your destination.", length = 0.0, time = 0.0, beginShapeIndex = 1, endShapeIndex = 1)
        ))
    }

    op<TransitRouteRequest, TransitRouteResponse>("transit-route") { req ->
        val meters = haversineKm(req.from.lat, req.from.lon, req.to.lat, req.to.lon) * 1000
        val walkMeters = minOf(400.0, meters / 4)
        val walkSeconds = walkMeters / (req.walkSpeed ?: 1.4)
        val rideSeconds = (meters - walkMeters) / (25 / 3.6)
        val total = walkSeconds + rideSeconds
        val given = req.dateTime?.asInstant() ?: Instant.now()
        val start = if (req.arriveBy == true) given.minusSeconds(total.toLong()) else given
        val boardAt = start.plusSeconds(walkSeconds.toLong())
        val f = walkMeters / meters.coerceAtLeast(1.0)
        val stopLat = req.from.lat + (req.to.lat - req.from.lat) * f
        val stopLon = req.from.lon + (req.to.lon - req.from.lon) * f
        val end = boardAt.plusSeconds(rideSeconds.toLong())
        val legs = listOf(
            TransitRouteResponseItinerariesItemLegsItem("WALK", start.toString(), boardAt.toString(), walkSeconds, walkMeters,
                from = TransitRouteResponseItinerariesItemLegsItemFrom(req.from.name, req.from.lat, req.from.lon),
                to = TransitRouteResponseItinerariesItemLegsItemTo("Stop", stopLat, stopLon)),
            TransitRouteResponseItinerariesItemLegsItem(req.modes?.firstOrNull { it != "WALK" } ?: "BUS", boardAt.toString(), end.toString(), rideSeconds,
                meters - walkMeters, from = TransitRouteResponseItinerariesItemLegsItemFrom("Stop", stopLat, stopLon),
                to = TransitRouteResponseItinerariesItemLegsItemTo(req.to.name, req.to.lat, req.to.lon))
        )
        TransitRouteResponse(listOf(TransitRouteResponseItinerariesItem(total, start.toString(), end.toString(), walkSeconds, rideSeconds, 0.0, walkMeters, 0, legs)),
            given.toString(), req.from.name, req.to.name)
    }

    groups()
}

/** Great-circle distance in kilometres. */
private fun haversineKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val h = sin(Math.toRadians(lat2 - lat1) / 2).pow(2) +
        cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(Math.toRadians(lon2 - lon1) / 2).pow(2)
    return 2 * 6371.0 * asin(sqrt(h))
}
