/*
 * Creates a forum category in the group and, only on success, reloads the group's categories so
 * the new one appears.
 */
package app.actions

import actions.GroupViewModel

class GroupJoinCoroutine internal constructor(
    private val viewModel: GroupViewModel,
    private val name: String,
    private val description: String
) {
    suspend fun run() {
        viewModel.repository.createForumCategory(viewModel.groupId, name, description)
            .onSuccess { viewModel.loadCategories() }
    }
}
