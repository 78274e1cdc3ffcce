/*
 * Publishes ErrorState2, then checks the code against the given token, passing whatever totpCode
 * the view model holds at that moment; success publishes SuccessState, failure an ErrorState with
 * the message or a default.
 */
package app.home

class OtpVerifier(
    private val viewModel: app.home.AuthViewModel,
    private val email: String,
    private val code: String,
    private val token: String,
) {
    suspend fun verify() {
        viewModel.state.value = app.home.ErrorState2.instance
        viewModel.authRepository.verifyOtp(email, code, token, viewModel.totpCode)
            .onSuccess {
                viewModel.state.value = app.home.SuccessState.instance
            }
            .onFailure { e ->
                viewModel.state.value = app.home.ErrorState(
                    e.message ?: "Invalid verification code"
                )
            }
    }
}
