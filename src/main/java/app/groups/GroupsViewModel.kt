/*
 * Holds the groups screen state in one MutableStateFlow and exposes it read-only. Loading, joining
 * and leaving each run as a separate action object in their own viewModelScope coroutine. The
 * actions read and update mutableState directly, which is why it and the repository are internal.
 */
package app.groups

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.GroupFilter
import repository.GroupRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GroupsViewModel(
    internal val groupRepository: GroupRepository
) : ViewModel() {
    internal val mutableState = MutableStateFlow(GroupsUiState(emptyList(), emptySet(), GroupFilter.ALL, "", false, null, null))
    val state: StateFlow<GroupsUiState> = mutableState.asStateFlow()

    /**
     * Loads once, on creation.
     */
    init {
        loadGroups()
    }

    fun loadGroups() {
        viewModelScope.launch { LoadGroupsAction(this@GroupsViewModel).invoke() }
    }

    fun joinGroup(groupId: Long) {
        viewModelScope.launch { JoinGroupAction(this@GroupsViewModel, groupId).invoke() }
    }

    fun leaveGroup(groupId: Long) {
        viewModelScope.launch { LeaveGroupAction(this@GroupsViewModel, groupId).invoke() }
    }
}
