package app.stream.ui

/**
 * What the live viewer screen shows: the stream's chat room and messages (each a decoded socket
 * message keyed by field name, "id" among them), the latest alert text, the pinned message, the
 * viewer count (polled and pushed), and whether the chat overlay is open.
 */
data class LiveViewerState(
    val chatRoomId: String?,
    val isLoading: Boolean,
    val audioStatusMessage: String?,
    val viewerCount: Int,
    val chatMessages: List<Map<String, Any?>>,
    val pinnedMessage: String?,
    val isChatVisible: Boolean
)
