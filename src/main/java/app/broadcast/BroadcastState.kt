package app.broadcast

/**
 * Where BroadcastEngine is: not sending, opening the RTMP connection, or sending.
 */
enum class BroadcastState {
    IDLE,
    CONNECTING,
    STREAMING
}
