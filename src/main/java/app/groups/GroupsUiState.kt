/*
 * Immutable screen snapshot; isJoining holds the id of the group whose join or leave is in flight.
 */
package app.groups

import app.brivivia.GroupData
import app.data.GroupFilter

data class GroupsUiState(
    val groups: List<GroupData>,
    val joinedGroupIds: Set<String>,
    val filter: GroupFilter,
    val searchQuery: String,
    val isLoading: Boolean,
    val isJoining: String?,
    val error: String?
)
