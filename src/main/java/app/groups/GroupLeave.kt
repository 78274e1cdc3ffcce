/*
 * Leaves a group through the repository, reusing the isJoining flag for the pending call and
 * clearing it whichever way the result goes.
 */
package app.groups

import kotlinx.coroutines.flow.update

/**
 * Leave the current group
 */
internal suspend fun GroupDetailViewModel.leaveGroup(groupId: Long) {
    _uiState.update { it.copy(isJoining = true) }

    groupRepository.leaveGroup(groupId)
        .onSuccess {
            _uiState.update {
                // maxOf keeps the shown count at zero or above: 0 stays 0, 4 becomes 3.
                it.copy(
                    isMember = false,
                    isJoining = false,
                    group = it.group?.withMemberCount(maxOf(0, it.group.memberCount - 1))
                )
            }
        }
        .onFailure { error ->
            _uiState.update {
                it.copy(
                    error = error.message ?: "Failed to leave group",
                    isJoining = false
                )
            }
        }
}
