/*
 * Adapts a LykuClient to the SearchRepository interface by turning its trending-hashtag, topic,
 * post-search and user-search responses into app models. Each method builds one request from its
 * arguments, calls the client and maps the success value of the returned Result. Numeric fields
 * arrive as strings, are parsed with toLongOrNull and fall back to zero. The paged searches work
 * out hasMore from the returned count, the offset and the server total.
 */
package app.brivivia

import app.profile2.Post2
import app.profile2.TopicSummary
import app.profile2.User2
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.GetTrendingHashtagsRequest
import com.brivivia.mapi.models.ListTopicsRequest
import com.brivivia.mapi.models.SearchPostsRequest
import com.brivivia.mapi.models.SearchUsersRequest

class TrendingSearchApi(val client: LykuClient) : repository.SearchRepository {

    /**
     * The window is sent as the request period. Items with a null hashtag are dropped. Any trend
     * other than "up" or "down", null included, becomes STABLE, so "flat" maps to STABLE.
     */
    override suspend fun fetchTrendingHashtags(limit: Int, window: String): Result<List<TrendingHashtagData>> =
        client.getTrendingHashtags(GetTrendingHashtagsRequest(period = window, limit = limit)).map { items ->
            items.mapNotNull { item ->
                val hashtag = item.hashtag ?: return@mapNotNull null
                TrendingHashtagData(
                    hashtag = hashtag,
                    count = item.count?.toLongOrNull() ?: 0L,
                    trend = when (item.trend) {
                        "up" -> TrendDirection.UP
                        "down" -> TrendDirection.DOWN
                        else -> TrendDirection.STABLE
                    }
                )
            }
        }

    // The topics request has no sort order, so sort is not sent.
    suspend fun fetchTopics(limit: Int, sort: String): Result<List<TopicSummary>> =
        client.listTopics(ListTopicsRequest(limit = limit)).map { response ->
            response.topics.map { t ->
                TopicSummary(t.id, t.name, t.description, t.postCount?.toLongOrNull() ?: 0L)
            }
        }

    /**
     * hasMore is true while the returned posts plus the offset fall short of the total. With
     * offset 20, 10 posts returned and a total of 35, 30 < 35 gives true. With a total of 30 it
     * gives false.
     */
    override suspend fun searchPosts(query: String, limit: Int, offset: Int, hashtag: String?): Result<PostSearchResults> =
        client.searchPosts(SearchPostsRequest(query = query, limit = limit, offset = offset, hashtag = hashtag)).map { response ->
            PostSearchResults(
                response.total,
                response.posts.mapTo(ArrayList()) { post ->
                    val created = post.created ?: post.publish ?: ""
                    // The display name and handle are fixed placeholder strings. The date uses
                    // created, then publish, then an empty string, and take(10) keeps at most the
                    // first ten characters.
                    Post2(
                        post.id,
                        post.author,
                        "User",
                        "user",
                        null,
                        emptyList(),
                        post.body.orEmpty(),
                        null,
                        null,
                        (post.likes.toLongOrNull() ?: 0L).toInt(),
                        (post.replies.toLongOrNull() ?: 0L).toInt(),
                        (post.echoes.toLongOrNull() ?: 0L).toInt(),
                        false,
                        false,
                        // Keep only the leading date part of the timestamp
                        created.take(10).ifEmpty { "" }
                    )
                },
                response.posts.size + offset < response.total
            )
        }

    /**
     * A null display name falls back to the username. hasMore follows the same offset-plus-count
     * rule as searchPosts.
     */
    override suspend fun searchUsers(query: String, limit: Int, offset: Int): Result<UserSearchResult> =
        client.searchUsers(SearchUsersRequest(query = query, limit = limit, offset = offset)).map { response ->
            UserSearchResult(
                total = response.total,
                users = response.users.map { u ->
                    User2(
                        u.id,
                        (u.postCount.toLongOrNull() ?: 0L).toInt(),
                        u.username,
                        u.name ?: u.username,
                        u.profilePicture,
                        u.bio.orEmpty()
                    )
                },
                hasMore = response.users.size + offset < response.total
            )
        }
}
