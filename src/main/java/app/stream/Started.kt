/*
 * Call-started event; CallEventSocket fills any missing fields with empty strings or "chat".
 */
package app.stream

data class Started(
    val callId: String,
    val referenceId: String,
    val callType: String,
    val userId: String,
    val roomName: String
) : CallEvent()
