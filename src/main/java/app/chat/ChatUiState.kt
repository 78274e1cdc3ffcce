/*
 * The complete state of one chat screen, replaced as a whole with copy inside
 * MutableStateFlow.update. Messages are kept newest first, and typingUsers holds at most one entry
 * per user id.
 */
package app.chat

import app.brivivia.ChatMessage2
import app.brivivia.PinnedMessage
import app.profile2.User2

data class ChatUiState(
    val chatId: String,
    val chatName: String,
    val messages: List<ChatMessage2>,
    val chatUsers: Map<String, User2>,
    val currentUserId: String,
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val isSending: Boolean,
    val hasMore: Boolean,
    val messageText: String,
    val error: String?,
    val typingUsers: List<TypingUserInfo>,
    val selectedMessageForReaction: String?,
    val pinnedMessages: List<PinnedMessage>,
    val showPinnedBanner: Boolean,
    val isAdmin: Boolean,
    val showGifPicker: Boolean,
    val isUploadingGif: Boolean,
    val pendingGifName: String?,
)
