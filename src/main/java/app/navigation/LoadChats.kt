package app.navigation

import app.chat2.ChatPreview

/**
 * Loads up to 5 chat previews.
 */
suspend fun loadChats(viewModel: MainViewModel) {
    // Cleared after the request on success or failure. On failure the previous previews stay.
    viewModel._drawerOpenState.value = true
    // Avatar comes from the first participant, or null when there are none.
    viewModel.chatRepository.listChats(5)
        .onSuccess { chats ->
            viewModel._tabState.value = chats.map { chat ->
                ChatPreview(
                    id = chat.chatId,
                    otherUserName = chat.getDisplayName(),
                    otherUserAvatar = chat.participants.firstOrNull()?.profilePicture,
                    lastMessage = chat.lastMessage,
                    lastMessageTime = chat.lastMessageTime,
                    unreadCount = chat.unreadCount,
                )
            }
        }
    viewModel._drawerOpenState.value = false
}
