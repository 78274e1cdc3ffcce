package app.groups

import app.brivivia.GroupData
import app.profile2.Post2

/**
 * UI state for GroupDetail screen
 */
data class GroupDetailUiState(
    val group: GroupData?,
    val posts: List<Post2>,
    val isLoading: Boolean,
    val isLoadingPosts: Boolean,
    val isMember: Boolean,
    val isJoining: Boolean,
    val error: String?,
    val currentUsername: String?,
    val successMessage: String?
)
