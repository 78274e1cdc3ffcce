/*
 * Pairs a user id with a username that may be null.
 */
package app.chat

data class TypingUserInfo(
    val userId: String,
    val username: String?
)
