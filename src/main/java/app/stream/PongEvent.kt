package app.stream

/** The social stream's answer to a `ping` request; it carries nothing. */
data object PongEvent : ChatEvent()
