package app.chat

import app.data.ChatMessage

/**
 * hasSearched turns true after the first finished search, whether it succeeded or failed.
 */
data class ChatSearchUiState(
    val chatId: String,
    val query: String,
    val results: List<ChatMessage>,
    val isSearching: Boolean,
    val hasSearched: Boolean,
    val error: String?
)
