package app.stream

/** The call socket's event types; [value] is the `type` string on the wire. */
enum class CallEventType(val value: String) {
    CALL_STARTED("call_started"),
    CALL_ENDED("call_ended"),
    PARTICIPANT_JOINED("participant_joined"),
    PARTICIPANT_LEFT("participant_left"),
}
