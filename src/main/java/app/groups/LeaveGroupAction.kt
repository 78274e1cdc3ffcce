/*
 * Leaves one group with the same busy-flag pattern as joining, removing the id from joinedGroupIds
 * on success or storing the error message on failure.
 */
package app.groups

import app.data.GroupFilter
import kotlinx.coroutines.flow.update

class LeaveGroupAction(
    private val viewModel: GroupsViewModel,
    private val groupId: Long
) {
    suspend operator fun invoke() {
        viewModel.mutableState.update { it.copy(isJoining = groupId.toString()) }
        viewModel.groupRepository.leaveGroup(groupId)
            .onSuccess {
                viewModel.mutableState.update {
                    it.copy(
                        joinedGroupIds = it.joinedGroupIds - groupId.toString(),
                        isJoining = null
                    )
                }
                // Under the JOINED filter the left group would stay listed, so the list is fetched
                // again; loadGroups launches a new coroutine, so this action returns without
                // waiting for it.
                if (viewModel.mutableState.value.filter == GroupFilter.JOINED) {
                    viewModel.loadGroups()
                }
            }
            .onFailure { error ->
                viewModel.mutableState.update { it.copy(isJoining = null, error = error.message) }
            }
    }
}
