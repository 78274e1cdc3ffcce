/*
 * Joins one group and copies the outcome into the shared state. Success adds the id to
 * joinedGroupIds and failure stores the error message; both clear isJoining.
 */
package app.groups

import kotlinx.coroutines.flow.update

class JoinGroupAction(
    private val viewModel: GroupsViewModel,
    private val groupId: Long
) {
    suspend operator fun invoke() {
        // The id is stored as its decimal string, so 42 becomes "42", which matches the string ids
        // of GroupData.
        viewModel.mutableState.update { it.copy(isJoining = groupId.toString()) }
        viewModel.groupRepository.joinGroup(groupId)
            .onSuccess {
                viewModel.mutableState.update {
                    it.copy(
                        joinedGroupIds = it.joinedGroupIds + groupId.toString(),
                        isJoining = null
                    )
                }
            }
            .onFailure { error ->
                viewModel.mutableState.update { it.copy(isJoining = null, error = error.message) }
            }
    }
}
