/*
 * Decides whether the profile shown belongs to the signed-in user and loads it accordingly.
 * Loading is set and error cleared first, the current username is read once from its flow, and
 * isCurrentUser is stored before loading.
 */
package app.home

import kotlinx.coroutines.flow.first

class RefreshUsernameAction(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke() {
        val state = viewModel.uiState
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(isLoading = true, error = null))) break
        }
        val currentUsername = viewModel.authRepository.regularUsernameFlow.first()
        // Placeholder values do not identify a signed-in user
        val isKnownUser = currentUsername != null && currentUsername != "pending" && currentUsername != "unknown" && currentUsername.isNotEmpty()
        val username = viewModel.username
        // No target username means own profile. For example, target alice with current alice is
        // own, but target alice with current pending is not.
        val isOwnProfile = username == null || (isKnownUser && username == currentUsername)
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(isCurrentUser = isOwnProfile))) break
        }
        if (isOwnProfile) {
            viewModel.loadCurrentUser()
        } else {
            val target = viewModel.username ?: return
            viewModel.loadProfile(target)
        }
    }
}
