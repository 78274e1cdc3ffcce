/*
 * Publishes ErrorState2, then requests a login code for the email; on success it stores the
 * returned token on the view model and publishes OtpSent, otherwise an ErrorState with the failure
 * message.
 */
package app.home

class OtpSender(
    private val viewModel: app.home.AuthViewModel,
    private val email: String,
) {
    suspend fun send() {
        viewModel.state.value = app.home.ErrorState2.instance
        viewModel.authRepository.requestLoginToken(email, null)
            .onSuccess { token ->
                viewModel.token = token
                viewModel.state.value = app.home.OtpSent(email = email, token = token)
            }
            .onFailure { e ->
                viewModel.state.value = app.home.ErrorState(
                    e.message ?: "Failed to send verification code"
                )
            }
    }
}
