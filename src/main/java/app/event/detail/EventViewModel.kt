/*
 * Loads one event and its RSVP list for the id held in the saved state, and exposes the result as
 * a read-only state flow. Loading starts on construction and runs again after each successful
 * RSVP.
 */
package app.event.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.GroupRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EventViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: GroupRepository,
) : ViewModel() {
    /**
     * A missing id becomes an empty string, and loadEvent then returns without touching state.
     */
    private val eventId: String = savedStateHandle["eventId"] ?: ""
    private val uiState = MutableStateFlow(EventDetailState(null, emptyList(), null, false, null))
    val state: StateFlow<EventDetailState> = uiState.asStateFlow()
    init { loadEvent() }
    fun loadEvent() {
        if (eventId.isNullOrBlank()) return
        viewModelScope.launch {
            uiState.value = uiState.value.copy(isLoading = true, error = null)
            // The two requests run one after the other. A failed RSVP fetch shows up only as an
            // empty list, and only a failed event fetch sets error.
            val eventResult      = repository.getEvent(eventId)
            val rsvpResult        = repository.getEventRsvps(eventId)
            uiState.value = uiState.value.copy(
                event = eventResult.getOrNull(),
                rsvps = rsvpResult.getOrNull() ?: emptyList(),
                isLoading = false,
                error = eventResult.exceptionOrNull()?.message    ,
            )
        }
    }
    fun submitEvent(rsvp: String) {
        viewModelScope.launch {
            val result = repository.rsvpToEvent(eventId, rsvp)    
            if (result.isSuccess) {
                // Set before the reload; the reload copies the current state and never sets
                // myRsvp, so the answer is kept. On failure, nothing changes.
                uiState.value = uiState.value.copy(myRsvp = rsvp)
                loadEvent()
            }
        }
    }
}
