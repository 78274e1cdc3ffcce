package app.home

import app.friends.FriendshipStatus
import app.profile2.Post2
import app.profile2.User

/**
 * isTogglingFollow and isSendingFriendRequest block duplicate requests while one is in flight.
 */
data class ProfileUiState(
    val user: User?,
    val posts: List<Post2>,
    val isLoading: Boolean,
    val isLoadingPosts: Boolean,
    val isCurrentUser: Boolean,
    val isFollowing: Boolean,
    val friendshipStatus: FriendshipStatus,
    val friendRequestId: String?,
    val isTogglingFollow: Boolean,
    val isSendingFriendRequest: Boolean,
    val error: String?,
)
