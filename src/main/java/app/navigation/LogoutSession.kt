package app.navigation

/**
 * Logs out the current user and clears the stored user.
 */
suspend fun logoutSession(viewModel: MainViewModel) {
    viewModel.authRepository.logout()
    // Cleared after logout returns, whatever logout's result.
    viewModel._selectedChatState.value = null
}
