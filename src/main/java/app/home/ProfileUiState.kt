/*
 * Holds one immutable snapshot of the profile screen, changed only through copy inside
 * uiState.update. isTogglingFollow and isSendingFriendRequest guard against repeated actions.
 */
package app.home

import app.brivivia.FriendshipStatus
import app.profile2.Post2
import app.profile2.User2

data class ProfileUiState(
    val user: User2?,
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
