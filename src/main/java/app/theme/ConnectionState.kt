package app.theme

/** State of the realtime link, shown by the indicator beside the app's name. */
enum class ConnectionState { CONNECTED, CONNECTING, RECONNECTING, OFFLINE }
