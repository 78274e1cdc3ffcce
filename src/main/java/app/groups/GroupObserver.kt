package app.groups

/**
 * Re-check membership whenever the session's current user changes.
 */
internal suspend fun GroupDetailViewModel.observeSession() {
    sessionStore.currentUser.collect { user ->
        currentUsername = user?.usernameString
        // Runs on every emission, including null when no user is signed in.
        refreshMembership()
    }
}
