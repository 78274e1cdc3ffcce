/*
 * Keeps the friend-request screen state in one mutable flow that the job classes write through
 * internal access, exposing a read-only view to observers.
 */
package app.friends

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.FriendRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FriendRequestsViewModel(
    internal val friendRepository: FriendRepository
) : ViewModel() {

    internal val uiState = MutableStateFlow(
        FriendRequestsUiState(
            requests = emptyList(),
            isLoading = false,
            error = null
        )
    )

    val state: StateFlow<FriendRequestsUiState> = uiState.asStateFlow()

    init {
        // Loading begins at construction and is cancelled with viewModelScope when the view model
        // is cleared.
        viewModelScope.launch {
            LoadFriendRequestsJob(this@FriendRequestsViewModel).run()
        }
    }
}
