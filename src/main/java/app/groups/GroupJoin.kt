/*
 * Joins a group through the repository, flagging isJoining while the call runs and clearing it on
 * both success and failure.
 */
package app.groups

import app.brivivia.GroupMembership2
import kotlinx.coroutines.flow.update

/**
 * Join the current group
 */
internal suspend fun GroupDetailViewModel.joinGroup(groupId: Long) {
    _uiState.update { it.copy(isJoining = true) }

    groupRepository.joinGroup(groupId)
        .onSuccess { _: GroupMembership2 ->
            _uiState.update {
                // On success, a group with memberCount 5 is replaced by one showing 6; a null
                // group stays null.
                it.copy(
                    isMember = true,
                    isJoining = false,
                    group = it.group?.withMemberCount(it.group.memberCount + 1)
                )
            }
        }
        .onFailure { error ->
            _uiState.update {
                it.copy(
                    error = error.message ?: "Failed to join group",
                    isJoining = false
                )
            }
        }
}
