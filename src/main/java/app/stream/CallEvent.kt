package app.stream

/**
 * Events of the call socket (`/listen-for-call-events`): [Started], [Ended], [ParticipantJoined]
 * and [ParticipantLeft].
 */
sealed class CallEvent
