package repository

import app.brivivia.PostSearchResults
import app.brivivia.TrendingHashtagData
import app.brivivia.UserSearchResult

/**
 * User and post search and trending hashtags, as the search and new-chat screens use them.
 */
interface SearchRepository {
    suspend fun searchUsers(query: String, limit: Int, offset: Int): Result<UserSearchResult>
    suspend fun searchPosts(query: String, limit: Int, offset: Int, hashtag: String?): Result<PostSearchResults>
    suspend fun fetchTrendingHashtags(limit: Int, window: String): Result<List<TrendingHashtagData>>
}
