/*
 * Immutable snapshot of the friends screen, replaced whole through copy; isProcessingRequest holds
 * the id currently being handled, or null.
 */
package app.friends

import app.brivivia.FriendRequestDisplayData
import app.profile2.User2

data class FriendsListUiState(
    val friends: List<User2>,
    val pendingRequests: List<FriendRequestDisplayData>,
    val isLoadingFriends: Boolean,
    val isLoadingRequests: Boolean,
    val isProcessingRequest: String?,
    val error: String?,
    val successMessage: String?,
)
