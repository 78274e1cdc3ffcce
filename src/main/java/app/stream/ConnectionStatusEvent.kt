/*
 * Holds a connection flag and an optional error message.
 */
package app.stream

data class ConnectionStatusEvent (
    val connected: Boolean,
    val error: String?,
)
