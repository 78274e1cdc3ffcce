/*
 * Immutable state for the chat search screen.
 */
package app.chat

import app.brivivia.ChatMessage2

data class ChatSearchUiState(
    val chatId: String,
    val query: String,
    val results: List<ChatMessage2>,
    val isSearching: Boolean,
    val hasSearched: Boolean,
    val error: String?
)
