/*
 * Holds the search, selection, loading and creation state that the chat coroutines replace through
 * copy inside state.update.
 */
package app.chat

data class NewChatUiState(
    val searchQuery: String,
    val friends: List<Any>,
    val searchResults: List<Any>,
    val selectedUsers: Set<Any>,
    val isLoading: Boolean,
    val isSearching: Boolean,
    val isCreating: Boolean,
    val error: String?,
    val createdChatId: String?
)
