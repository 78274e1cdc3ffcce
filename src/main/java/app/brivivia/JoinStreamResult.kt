/*
 * Pairs the chat room to join with the stream's viewer count.
 */
package app.brivivia

data class JoinStreamResult(
    val chatRoomId: String,
    val viewerCount: Int
)
