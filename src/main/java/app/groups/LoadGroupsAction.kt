/*
 * Refreshes the group list for the current filter and search, then fetches the joined subset
 * separately so the join toggles stay correct under any filter.
 */
package app.groups

import app.data.GroupFilter
import kotlinx.coroutines.flow.update

class LoadGroupsAction(
    private val viewModel: GroupsViewModel
) {
    suspend operator fun invoke() {
        viewModel.mutableState.update { it.copy(isLoading = true, error = null) }

        val filter = viewModel.mutableState.value.filter
        // Blank text becomes null, so a query of "  " lists groups without a search.
        val search = viewModel.mutableState.value.searchQuery.takeIf { it.isNotBlank() }

        viewModel.groupRepository.listGroups(filter, search)
            .onSuccess { groups ->
                viewModel.mutableState.update { it.copy(groups = groups, isLoading = false) }
            }
            .onFailure { error ->
                viewModel.mutableState.update { it.copy(isLoading = false, error = error.message) }
            }

        // Fetch joined groups subset for toggle state
        viewModel.groupRepository.listGroups(GroupFilter.JOINED)
            .getOrNull()?.let { joined ->
                viewModel.mutableState.update {
                    // If the JOINED fetch fails, getOrNull yields null and the previous id set is
                    // kept, with no error shown.
                    it.copy(joinedGroupIds = joined.map { g -> g.id }.toSet())
                }
            }
    }
}
