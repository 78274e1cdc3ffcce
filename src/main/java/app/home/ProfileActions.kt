/*
 * Runs one no-argument action chosen by kind against a receiver whose type depends on that kind.
 * ProfileViewModel handles refresh, the follow toggle and the friend request; ToggleViewModel
 * handles expand and refresh; ModerationViewModel loads reports. The receiver cast throws if the
 * kind and the receiver type disagree.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.brivivia.FriendshipStatus
import moderation.ModerationViewModel
import app.toggle.ToggleViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileActions(
    val kind: Int,
    val receiver: Any?,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = receiver as ProfileViewModel
                viewModel.viewModelScope.launch { refreshProfile(viewModel) }
            }
            1 -> {
                val viewModel = receiver as ProfileViewModel
                val uiState = viewModel.uiState
                // If the user is missing or the id is not numeric, the action ends silently.
                val userId = uiState.value.user?.id?.toLongOrNull() ?: return
                // isTogglingFollow blocks repeated taps while a follow request is still running.
                if (!uiState.value.isTogglingFollow) {
                    val wasFollowing = uiState.value.isFollowing
                    // The UI flips to the target state before the request is made, and
                    // wasFollowing passes the state from before the flip to updateFollow.
                    uiState.update { currentState ->
                        val targetFollowing = !wasFollowing
                        currentState.copy(
                            user = currentState.user?.copy(isFollowing = targetFollowing),
                            isFollowing = targetFollowing,
                            isTogglingFollow = true,
                        )
                    }
                    viewModel.viewModelScope.launch { updateFollow(wasFollowing, viewModel, userId) }
                }
            }
            2 -> {
                val viewModel = receiver as ProfileViewModel
                val uiState = viewModel.uiState
                val userId = uiState.value.user?.id?.toLongOrNull() ?: return
                // A request can only go to a user whose status is FriendshipStatus.NONE.
                // isSendingFriendRequest is set first, so a second tap does nothing.
                if (!uiState.value.isSendingFriendRequest &&
                    uiState.value.friendshipStatus == FriendshipStatus.NONE
                ) {
                    uiState.update { currentState ->
                        currentState.copy(
                            isSendingFriendRequest = true,
                        )
                    }
                    viewModel.viewModelScope.launch { sendFriendRequest(viewModel, userId) }
                }
            }
            3 -> {
                val toggleViewModel = receiver as ToggleViewModel
                val state = toggleViewModel.state
                // items is recomputed from allItems on each toggle, so the visible list matches
                // the new expanded flag.
                val newExpanded = !state.value.isExpanded
                state.update {
                    it.copy(
                        items = ToggleViewModel.visibleItems(toggleViewModel.allItems, newExpanded),
                        isExpanded = newExpanded,
                    )
                }
            }
            4 -> (receiver as ToggleViewModel).refresh()
            else -> {
                val viewModel = receiver as ModerationViewModel
                // Reports and stats load in separate coroutines, so neither one waits for the
                // other.
                viewModel.viewModelScope.launch { viewModel.loadReports() }
                viewModel.viewModelScope.launch { viewModel.loadStats() }
            }
        }
    }
}
