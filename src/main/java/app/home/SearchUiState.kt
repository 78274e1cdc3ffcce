/*
 * Immutable search screen state; PostPageLoader replaces it through copy, appending posts and
 * updating hasMorePosts and postTotal.
 */
package app.home

data class SearchUiState(
    val query: String,
    val selectedTab: FeedFilter,
    val users: List<Any?>,
    val posts: List<Any?>,
    val trendingHashtags: List<Any?>,
    val isSearching: Boolean,
    val isLoadingTrending: Boolean,
    val hasMoreUsers: Boolean,
    val hasMorePosts: Boolean,
    val userTotal: Int,
    val postTotal: Int,
    val error: String?,
)
