/*
 * Holds one snapshot of the chat list screen: the loaded chats, the loading and refresh flags, and
 * an error message.
 */
package app.chat

import app.brivivia.ChatData

data class ChatListUiState(
    val chats: List<ChatData> = emptyList(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: String? = null,
)
