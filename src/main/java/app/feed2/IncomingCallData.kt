/*
 * Incoming call details: identifiers, room and caller. Only callerAvatar may be null.
 */
package app.feed2

data class IncomingCallData(
    val callId: String,
    val referenceId: String,
    val callType: String,
    val userId: String,
    val roomName: String,
    val callerName: String,
    val callerAvatar: String?
)
