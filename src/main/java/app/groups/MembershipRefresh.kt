/*
 * Derives membership by fetching joined groups and matching groupSlug; on a failed fetch, isMember
 * keeps its previous value.
 */
package app.groups

import app.data.GroupFilter
import kotlinx.coroutines.flow.update

internal suspend fun GroupDetailViewModel.refreshMembership() {
    val result = groupRepository.listGroups(GroupFilter.JOINED)
    result.onSuccess { groups ->
        val isMember = groups.any { it.slug == groupSlug }
        _uiState.update { it.copy(isMember = isMember) }
    }
}
