/*
 * Builds the callback for creating an event: it starts createEvent on the view model's scope, then
 * hides the form at once, without waiting for the result.
 */
package app.event.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import events.EventGroupViewModel
import kotlinx.coroutines.launch

@Composable
private fun EventCreate(viewModel: EventGroupViewModel, showCreateEvent: MutableState<Boolean>): (String, String, String?, String?) -> Unit = { title, startsAt, loc, details ->
        viewModel.viewModelScope.launch {
            viewModel.createEvent(title, startsAt, loc, details)
        }
        showCreateEvent.value = false
    }
