/*
 * Holds the forum categories of one group and starts loading them as soon as it is created.
 * loadCategories reads the group id taken from saved state, fetches through the repository in the
 * view-model scope and copies each outcome into one state that the UI sees read-only;
 * GroupJoinCoroutine calls it again after adding a category.
 */
package actions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.ForumCategoriesState
import repository.GroupRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GroupViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: GroupRepository,
) : ViewModel() {
    /**
     * A missing key gives an empty id, which turns every load into a no-op.
     */
    val groupId: String = savedStateHandle["groupId"] ?: ""

    private val _state = MutableStateFlow(ForumCategoriesState(
        categories = emptyList(),
        isLoading = false,
        error = null,
    ))
    val state: StateFlow<ForumCategoriesState> = _state.asStateFlow()

    init {
        loadCategories()
    }

    fun loadCategories() {
        // Nothing to load without a group id
        if (groupId.isBlank()) return
        viewModelScope.launch {
            _state.value = _state.value.copy(isLoading = true, error = null)
            repository.listForumCategories(groupId)
                .onSuccess { categories ->
                    _state.value = _state.value.copy(categories = categories, isLoading = false)
                }
                .onFailure { error ->
                    _state.value = _state.value.copy(isLoading = false, error = error.message)
                }
        }
    }
}
