package app.groups

import kotlinx.coroutines.flow.update

/**
 * Re-check membership whenever the session's current user changes.
 */
internal suspend fun GroupDetailViewModel.observeSession() {
    sessionStore.currentSessionFlow.collect { user ->
        _uiState.update { it.copy(currentUsername = user?.username) }
        // Runs on every emission, including null when no user is signed in.
        refreshMembership()
    }
}
