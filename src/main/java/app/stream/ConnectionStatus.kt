package app.stream

/**
 * Connection state of the stream; error holds a message or null.
 * connect emits false with an error when there is no token; authentication emits true with null.
 */
data class ConnectionStatus(val connected: Boolean, val error: String?) : ChatEvent()
