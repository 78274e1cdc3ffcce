/*
 * Logs the user out through the profile view model's auth repository.
 */
package app.home

class ClearSessionAction(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke() {
        val authRepository = viewModel.authRepository
        authRepository.logout()
    }
}
