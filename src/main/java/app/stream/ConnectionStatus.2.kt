package app.stream

/**
 * Connection state of the stream; error holds a message or null.
 */
data class ConnectionStatus(val connected: Boolean, val error: String?) : ChatEvent2()
