package app.brivivia

import app.profile2.User2

/** One page of a user search with the total number of matches. */
data class UserSearchResult(
    val total: Int,
    val users: List<User2>,
    val hasMore: Boolean,
)
