/*
 * One request row; id serves as list key and job lookup.
 */
package app.friends

data class FriendRequestData(
    val id: String,
    val fromUserId: String,
    val fromUserName: String,
    val fromUserAvatar: String?,
    val createdAt: String,
    val isProcessing: Boolean
)
