package events

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.detail.EventsListState
import repository.GroupRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the events of one group. The group id is read once from saved state; when it is absent it
 * becomes "" and nothing is ever loaded.
 */
class EventGroupViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: GroupRepository,
) : ViewModel() {
    val groupId: String = savedStateHandle["groupId"] ?: ""

    internal val uiState = MutableStateFlow(EventsListState(emptyList(), isLoading = false, hasMore = false, error = null))
    val state: StateFlow<EventsListState> = uiState.asStateFlow()

    init {
        loadEvents()
    }

    /**
     * Loads the first page; success replaces the list, a failure keeps it and sets the message.
     */
    fun loadEvents() {
        if (groupId.isBlank()) return
        viewModelScope.launch {
            uiState.value = uiState.value.copy(isLoading = true, error = null)
            repository.listEvents(groupId, since = null, limit = null)
                .onSuccess { page ->
                    uiState.value = uiState.value.copy(events = page.events, isLoading = false, hasMore = page.hasMore)
                }
                .onFailure { error ->
                    uiState.value = uiState.value.copy(isLoading = false, error = error.message)
                }
        }
    }

    /**
     * Creates an event in this group from the create dialog's fields and reloads the list on
     * success; a failure changes no state.
     */
    suspend fun createEvent(title: String, startsAt: String, location: String?, description: String?) {
        repository.createEvent(groupId, title, description, startsAt, endsAt = null, location, virtualUrl = null)
            .onSuccess { loadEvents() }
    }
}
