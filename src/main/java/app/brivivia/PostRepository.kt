package app.brivivia

import android.util.Log
import app.profile2.Comment
import app.profile2.DraftSummary
import app.profile2.Post2
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.CreateReportRequest
import com.brivivia.mapi.models.DraftPostRequest
import com.brivivia.mapi.models.DraftPostRequestAttachmentsItem
import com.brivivia.mapi.models.FinalizePostRequest
import com.brivivia.mapi.models.GetFileRequest
import com.brivivia.mapi.models.ListDiscoveryFeedRequest
import com.brivivia.mapi.models.ListFeedPostsRequest
import com.brivivia.mapi.models.ListHotPostsRequest
import com.brivivia.mapi.models.ListMyBookmarksRequest
import com.brivivia.mapi.models.ListPostRepliesRequest
import com.brivivia.mapi.models.ListPostsByHashtagRequest
import com.brivivia.mapi.models.ListPostsByTopicRequest
import com.brivivia.mapi.models.ListUserPostsRequest
import com.brivivia.mapi.models.ReactToPostRequest
import com.brivivia.mapi.models.FileDoc
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Repository for post operations. Wraps the generated [LykuClient] and converts
 * raw API responses into [Post2] domain models.
 */
class PostRepository(private val client: LykuClient) {

    /** Cache of loaded posts by ID. */
    private val postCache = mutableMapOf<String, Post2>()

    /** In-memory set of bookmarked post IDs for isBookmarked lookups. */
    private var bookmarkedIds: Set<String>? = null

    /**
     * Fetch a single post and resolve its author and attachments.
     * Results are cached by post ID.
     */
    suspend fun getPost(postId: Long): Result<Post2> {
        val id = postId.toString()
        // A cache hit returns without any network call, so it reflects the last fetch plus local
        // bookmark changes only.
        postCache[id]?.let {
            Log.d("PostRepository", "Cache hit for post $id")
            return Result.success(it)
        }
        Log.d("PostRepository", "Cache miss for post $id, fetching from API")
        return client.getPost(id).mapCatching { post ->
            val usersResp = client.getUsers(listOf(post.author)).getOrNull()
            // A failed user lookup gives an empty map; the post is still built, without its author
            // resolved.
            val users = usersResp ?: emptyList()
            val userMap = users.associateBy { it.id }
            val fileMap = mutableMapOf<String, FileDoc>()
            // Attachments are fetched one at a time. A failed or thrown fetch drops only that
            // file, never the post.
            post.attachments?.forEach { fileId ->
                try {
                    val file = client.getFile(GetFileRequest(fileId)).getOrNull()
                    // Files are keyed by the ID in the response, not by the requested attachment
                    // ID.
                    if (file != null) fileMap[file.id] = file
                } catch (e: Exception) {
                    // An attachment that fails to load is skipped
                }
            }
            // This may make a bookmarks request on the first call; its failure is not propagated.
            val bookmarks = getBookmarkedIds()
            val result = post.toPostDomain(userMap, fileMap, isBookmarked = bookmarks.contains(post.id))
            // Writing the cache replaces any earlier copy, including one whose bookmark flag was
            // changed locally.
            postCache[result.id] = result
            result
        }
    }

    /**
     * Fetch replies for a post and return them as [Comment] rows for display, their authors looked up.
     */
    suspend fun listPostReplies(
        postId: Long,
        sort: String
    ): Result<CommentData> =
        client.listPostReplies(ListPostRepliesRequest(postId.toString())).map { replies ->
            val users = client.getUsers(replies.map { it.author }.distinct()).getOrNull().orEmpty().associateBy { it.id }
            val postItems = replies.map { it.toPostItem(users) }
            // More replies are reported whenever this batch is non-empty, so paging ends only on
            // an empty result.
            CommentData(ArrayList(postItems), postItems.isNotEmpty())
        }

    /**
     * Fetch posts filtered by a topic slug (paginated).
     */
    suspend fun getPostsByTopic(
        topicSlug: String,
        cursor: String?,
        limit: Int
    ): Result<PostPage> =
        client.listPostsByTopic(ListPostsByTopicRequest(topicSlug, cursor, limit)).mapCatching { resp ->
            val posts = resp.posts
            val authorIds = posts.map { it.author }.distinct()
            // The user lookup is skipped when there are no posts; distinct avoids sending the same
            // author twice.
            val usersResp = if (authorIds.isNotEmpty()) {
                client.getUsers(authorIds).getOrNull() ?: emptyList()
            } else emptyList()
            val userMap = usersResp.associateBy { it.id }
            val bookmarks = getBookmarkedIds()
            // Topic posts are built without files, so attachments are not resolved here.
            val topicPostDomains = posts.map { it.toPostDomain(userMap, emptyMap(), isBookmarked = bookmarks.contains(it.id)) }
            topicPostDomains.forEach { postCache[it.id] = it }
            PostPage(posts = topicPostDomains, hasMore = resp.hasMore)
        }

    /**
     * Get the IDs of posts bookmarked by the current user (cached in memory).
     * Subsequent calls return cached result; call [unbookmarkPost] / [bookmarkPost]
     * to update it incrementally.
     */
    suspend fun getBookmarkedIds(): Set<String> {
        // Once loaded, the set is only changed by bookmarkPost and unbookmarkPost, never
        // refetched.
        bookmarkedIds?.let { return it }
        val resp = client.listMyBookmarks(ListMyBookmarksRequest()).getOrNull() ?: return emptySet()
        // An empty bookmarks response is stored as an empty set. A failed request is not stored,
        // so the next call asks the server again.
        val ids = resp.posts?.map { it.id }?.toSet() ?: emptySet()
        bookmarkedIds = ids
        return ids
    }

    /**
     * Bookmark a post by its numeric ID. Adds to the local cache.
     */
    suspend fun bookmarkPost(postId: Long): Result<Unit> {
        val idStr = postId.toString()
        return client.bookmarkPost(idStr).map {
            // When the set was never loaded it stays null, so the next getBookmarkedIds call
            // fetches the full list.
            bookmarkedIds = bookmarkedIds?.plus(idStr)
            postCache[idStr]?.let { postCache[idStr] = it.copy(isBookmarked = true) }
        }
    }

    /**
     * Unbookmark a post by its numeric ID. Removes from the local cache.
     */
    suspend fun unbookmarkPost(postId: Long): Result<Unit> {
        val idStr = postId.toString()
        return client.unbookmarkPost(idStr).map {
            // When the set was never loaded it stays null, so the next getBookmarkedIds call
            // fetches the full list.
            bookmarkedIds = bookmarkedIds?.minus(idStr)
            postCache[idStr]?.let { postCache[idStr] = it.copy(isBookmarked = false) }
        }
    }

    // ── Post actions ──────────────────────────────────────────────────────

    /**
     * Like a post by reacting to it with a thumbs-up.
     */
    suspend fun likePost(postId: Long): Result<Unit> =
        client.reactToPost(ReactToPostRequest(postId.toString(), "\uD83D\uDC4D")).map { }

    /**
     * Remove a like from a post.
     */
    suspend fun unlikePost(postId: Long): Result<Unit> =
        client.unlikePost(postId.toString()).map { }

    /**
     * Report a post.
     */
    suspend fun reportPost(postId: Long, body: String): Result<Unit> =
        client.createReport(CreateReportRequest(reportedPost = postId.toString(), reason = body)).map { }

    /**
     * Delete a post by its numeric ID.
     */
    suspend fun deletePost(postId: Long) = client.deletePost(postId.toString())

    // ── Post composition (draft → finalize flow) ────────────────────────

    /**
     * Create a new post: draft it, then immediately finalize it.
     * Returns the finalized post as a [Comment] on success, its author looked up.
     */
    suspend fun createPost(topicId: Long, text: String): Result<Comment> =
        client.draftPost(DraftPostRequest(body = text, replyTo = topicId.toString())).mapCatching { draft ->
            val draftId = draft.id?.toLongOrNull() ?: throw Exception("Draft ID not returned")
            // A finalize failure is rethrown so mapCatching returns it as this call's failure. A
            // draft ID that is not numeric fails before finalizing.
            val post = client.finalizePost(FinalizePostRequest(id = draftId.toString())).getOrThrow()
            post.toPostItem(client.getUsers(listOf(post.author)).getOrNull().orEmpty().associateBy { it.id })
        }

    /**
     * Create a new post with an optional topic: draft it, then immediately finalize it.
     * Returns the finalized post as a [Post2] on success.
     */
    suspend fun createAndFinalizePost(text: String, topicId: Long?): Result<Post2> =
        client.draftPost(DraftPostRequest(body = text, replyTo = topicId?.toString())).mapCatching { draft ->
            val draftId = draft.id?.toLongOrNull() ?: throw Exception("Draft ID not returned")
            val post = client.finalizePost(FinalizePostRequest(id = draftId.toString())).getOrThrow()
            // The result has no author or files resolved and is not cached.
            post.toPostDomain(emptyMap(), emptyMap(), isBookmarked = false)
        }

    /**
     * Publish a post from a draft by finalizing it, with [body] when given (else the draft's own).
     */
    suspend fun publishPost(draftId: Long, body: String? = null): Result<Post2> =
        client.finalizePost(FinalizePostRequest(id = draftId.toString(), body = body)).map { post ->
            post.toPostDomain(emptyMap(), emptyMap(), isBookmarked = false)
        }

    // ── Discovery feed ─────────────────────────────────────────────────────

    /**
     * Fetch discovery feed posts (paginated), using the inline users/files
     * associations.
     */
    suspend fun getDiscoveryFeed(
        page: Int,
        topic: String?
    ): Result<PostPage> {
        val perPage = 20
        // Pages count from 1, so page 1 reads offset 0 and page 3 reads offset 40 with 20 per
        // page.
        val offset = (page - 1) * perPage
        return client.listDiscoveryFeed(
            ListDiscoveryFeedRequest(category = topic, limit = perPage, offset = offset)
        ).mapCatching { response ->
            val userMap = response.users?.associateBy { it.id } ?: emptyMap()
            val fileMap = response.files?.associateBy { it.id } ?: emptyMap()
            val bookmarks = getBookmarkedIds()
            val posts = response.posts?.map { post ->
                post.toPostDomain(userMap, fileMap, isBookmarked = bookmarks.contains(post.id))
            } ?: emptyList()

            posts.forEach { postCache[it.id] = it }

            // More is assumed only when a full page of 20 came back. A last page of exactly 20
            // leads to one further request that returns nothing.
            PostPage(posts = posts, hasMore = posts.size >= perPage)
        }
    }

    // ── Feed posts ──────────────────────────────────────────────────────────

    /**
     * Fetch the authenticated user's home feed, using the inline users/files.
     */
    suspend fun getFeedPosts(): Result<PostPage> =
        client.listFeedPosts(ListFeedPostsRequest()).mapCatching { response ->
            val userMap = response.users?.associateBy { it.id } ?: emptyMap()
            val fileMap = response.files?.associateBy { it.id } ?: emptyMap()
            val bookmarks = getBookmarkedIds()
            val posts = response.posts?.map { post ->
                post.toPostDomain(userMap, fileMap, isBookmarked = bookmarks.contains(post.id))
            } ?: emptyList()
            posts.forEach { postCache[it.id] = it }
            // This request is sent without a cursor, so every call reads the same first batch: there
            // is no next page.
            PostPage(posts = posts, hasMore = false)
        }

    // ── Hot posts ──────────────────────────────────────────────────────────

    /**
     * Fetch hot posts for a time period (paginated). The request has no competition filter, so
     * [competitionId] is not sent.
     * Uses inline users, files, reactions and badges — no separate hydration needed.
     */
    suspend fun getHotPosts(
        page: Int,
        period: HotPeriod = HotPeriod.YEAR,
        competitionId: Long? = null
    ): Result<PostPage> = client.listHotPosts(
        ListHotPostsRequest(
            page = page,
            range = period.apiValue
        )
    ).mapCatching { response ->
        // Build lookup maps from inline data
        val userMap = response.users?.associateBy { it.id } ?: emptyMap()
        val fileMap = response.files?.associateBy { it.id } ?: emptyMap()
        // One reaction entry per post; if the response lists a post twice, the last entry wins.
        val reactionMap = response.reactions?.associateBy { it.postId } ?: emptyMap()
        val badgeMap = response.badges?.associateBy { it.id } ?: emptyMap()

        // Map posts to domain entities using inline associations
        val bookmarks = getBookmarkedIds()
        val hotPostDomains = response.posts?.map { post ->
            post.toPostDomain(userMap, fileMap, badgeMap, reactionMap[post.id],
                isBookmarked = bookmarks.contains(post.id))
        } ?: emptyList()

        hotPostDomains.forEach { postCache[it.id] = it }

        // Hot posts stop paging at page 4 whatever the server returns: pages 1 to 3 report more
        // when non-empty, page 4 never does, and an empty page always ends paging.
        PostPage(posts = hotPostDomains, hasMore = hotPostDomains.isNotEmpty() && page < 4)
    }

    // ── Posts by hashtag ──────────────────────────────────────────────────

    /**
     * Fetch posts matching a hashtag with a sort order (paginated).
     */
    suspend fun getPostsByHashtag(
        hashtag: String,
        cursor: String?,
        limit: Int
    ): Result<PostPage> =
        client.listPostsByHashtag(ListPostsByHashtagRequest(hashtag, cursor, limit)).mapCatching { resp ->
            val posts = resp.posts
            val authorIds = posts.map { it.author }.distinct()
            val usersResp = if (authorIds.isNotEmpty()) {
                client.getUsers(authorIds).getOrNull() ?: emptyList()
            } else emptyList()
            val userMap = usersResp.associateBy { it.id }
            val bookmarks = getBookmarkedIds()
            // Hashtag posts are built without files, so attachments are not resolved here.
            val hashtagPostDomains = posts.map { it.toPostDomain(userMap, emptyMap(), isBookmarked = bookmarks.contains(it.id)) }
            hashtagPostDomains.forEach { postCache[it.id] = it }
            PostPage(posts = hashtagPostDomains, hasMore = resp.hasMore)
        }

    // ── User posts ────────────────────────────────────────────────────────

    /**
     * Fetch posts by a specific user.
     */
    suspend fun getUserPosts(userId: Long): Result<PostPage> {
        // The user ID is encoded before sending; the API expects the encoded form, not the plain
        // number.
        val encoded = JsonPrimitive(userId.toString())
        return client.listUserPosts(ListUserPostsRequest(user = encoded)).mapCatching { posts ->
            val bookmarks = getBookmarkedIds()
            val postDomains = posts.map { post ->
                post.toPostDomain(emptyMap(), emptyMap(), isBookmarked = bookmarks.contains(post.id))
            }
            // These posts are not written to the cache, so getPost still fetches them.
            PostPage(posts = postDomains, hasMore = postDomains.isNotEmpty())
        }
    }

    // ── Drafts (upload pipeline) ───────────────────────────────────────────

    /**
     * Create an upload draft with file attachments by calling draftPost with
     * attachment metadata.
     *
     * Returns a [DraftUploadResult] containing the draft post ID and the upload URLs
     * from the draft response.
     */
    suspend fun createUploadDraft(
        text: String,
        topicId: Long?,
        attachments: List<AttachmentInfo>
    ): Result<DraftUploadResult> {
        // Encode each attachment's MIME type for the request
        val attachmentBodies = attachments.map {
            DraftPostRequestAttachmentsItem(
                type = JsonPrimitive(it.mimeType),
                size = it.size.toInt(),
                filename = it.filename
            )
        }

        // Draft post with attachment metadata
        return client.draftPost(
            DraftPostRequest(
                body = text,
                replyTo = topicId?.toString(),
                attachments = attachmentBodies
            )
        ).mapCatching { draft ->
            val draftId = draft.id?.toLongOrNull() ?: throw Exception("Draft ID not returned")

            // The draft response carries the upload URLs in the "packs" field.
            val uploadUrls = draft.packs?.mapNotNull { it.uploadURL } ?: emptyList()
            // Packs without an upload URL are dropped, so this list can be shorter than the
            // attachment list and positions need not match.
            DraftUploadResult(draftId = draftId, uploadUrls = uploadUrls)
        }
    }

    // ── User drafts ────────────────────────────────────────────────────────

    /**
     * List the authenticated user's draft posts.
     */
    suspend fun listMyDrafts(): Result<List<DraftSummary>> =
        client.listMyDrafts(JsonObject(emptyMap())).mapCatching { drafts ->
            drafts.map { DraftSummary(id = it.id, body = it.body, created = it.created) }
        }

    // ── Group posts ────────────────────────────────────────────────────────

    /**
     * Fetch one page of a group's posts: the hot-posts listing filtered by [groupId], over all
     * time. More is reported whenever the page is non-empty.
     */
    suspend fun getPosts(page: Int, groupId: Long): Result<PostPage> =
        client.listHotPosts(ListHotPostsRequest(page = page, group = groupId.toString())).mapCatching { response ->
            val userMap = response.users?.associateBy { it.id } ?: emptyMap()
            val fileMap = response.files?.associateBy { it.id } ?: emptyMap()
            val reactionMap = response.reactions?.associateBy { it.postId } ?: emptyMap()
            val badgeMap = response.badges?.associateBy { it.id } ?: emptyMap()
            val bookmarks = getBookmarkedIds()
            val posts = response.posts?.map { post ->
                post.toPostDomain(userMap, fileMap, badgeMap, reactionMap[post.id], isBookmarked = bookmarks.contains(post.id))
            } ?: emptyList()
            posts.forEach { postCache[it.id] = it }
            PostPage(posts = posts, hasMore = posts.isNotEmpty())
        }
}
