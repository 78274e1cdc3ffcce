package app.stream.ui

import app.brivivia.LiveStreamDetail

/**
 * What the live viewer screen shows: the stream, its chat room and messages, the viewer count
 * (polled and pushed), and whether the chat overlay is open.
 */
data class LiveViewerState(
    val stream: LiveStreamDetail?,
    val isLoading: Boolean,
    val error: String?,
    val viewerCount: Int,
    val chatMessages: List<ChatMessage>,
    val chatRoomId: String?,
    val isChatVisible: Boolean
)
