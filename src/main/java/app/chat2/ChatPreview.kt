package app.chat2

/** One chat in the messages quick menu. */
data class ChatPreview(
    val id: String,
    val otherUserName: String,
    val otherUserAvatar: String?,
    val lastMessage: String?,
    val lastMessageTime: String?,
    val unreadCount: Int,
)
