package app.chat

import app.data.ChatMessage
import app.data.User

/**
 * currentUserId is compared with author and typing ids to set isFromMe and to ignore the user's
 * own typing.
 */
data class ChatUiState(
    val chatId: String,
    val chatName: String,
    val messages: List<ChatMessage>,
    val chatUsers: Map<Long, User>,
    val currentUserId: String,
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val isSending: Boolean,
    val hasMore: Boolean,
    val messageText: String,
    val error: String?,
    val typingUsers: List<TypingUser>,
    val selectedMessageForReaction: String?,
    val pinnedMessages: List<ChatMessage>,
    val showPinnedBanner: Boolean,
    val isAdmin: Boolean,
    val showGifPicker: Boolean,
    val isUploadingGif: Boolean,
    val pendingGifName: String?,
)
