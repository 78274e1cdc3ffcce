package app.friends

/**
 * UI state for the friend requests list.
 */
data class FriendRequestsUiState(
    val requests: List<FriendRequestData>,
    val isLoading: Boolean,
    val error: String?
)
