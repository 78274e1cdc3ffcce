/*
 * Data holder for an incoming friend request; createdAt defaults to empty.
 */
package app.brivivia

data class FriendRequestDisplayData(
    val id: String,
    val fromUserId: String,
    val fromUserName: String,
    val fromUserAvatar: String?,
    val createdAt: String = ""
)
