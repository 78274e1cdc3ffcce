/*
 * Holds the token, server address and room details needed to join a call.
 */
package app.brivivia

data class CallTokenData(
    val token: String,
    val url: String,
    val roomName: String,
    val displayName: String,
)
