package app.stream

/** Raised when a user begins or stops typing. */
data class UserTyping(val chatId: String, val userId: String, val username: String, val isTyping: Boolean)
