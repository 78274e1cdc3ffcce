package app.brivivia

/**
 * Where the signed-in user stands with another user: no link, a request sent or received, or
 * friends.
 */
enum class FriendshipStatus {
    NONE,
    PENDING_SENT,
    PENDING_RECEIVED,
    ACCEPTED,
}
