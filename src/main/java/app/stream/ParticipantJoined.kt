/*
 * Event for a user joining a call, keyed by call and user.
 */
package app.stream

data class ParticipantJoined(
    val callId: String,
    val userId: String
) : CallEvent()
