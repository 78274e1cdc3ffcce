package app.stream.ui

// 채팅 메시지
data class ChatMessage(
    val id: String,
    val userId: String?,
    val username: String?,
    val content: String,
    val timestamp: Long
)
