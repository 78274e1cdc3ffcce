/*
 * Immutable hashtag feed screen state, replaced via copy; starts empty, not loading, with hasMore
 * true and no error.
 */
package app.feed

import app.profile2.Post2

data class HashtagFeedUiState(
    val hashtag: String = "",
    val posts: List<Post2> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = true,
    val error: String? = null
)
