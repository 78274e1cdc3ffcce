package app.home

import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VerifyCodeAction(
    val viewModel: AuthViewModel,
    val email: String,
    val codeState: MutableState<String>,
    val `$id`: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (`$id`) {
            0 -> {
                // Only a code of exactly seven characters is submitted; shorter or longer input
                // does nothing.
                if ((codeState.value).length == 7) {
                    val code = codeState.value
                    val storedToken = viewModel.token
                    // Verification needs the token kept from sending the code; without one the
                    // user is asked to request a new code.
                    // The sign-in runs to its end (username, device registration) even when the
                    // stored session leads the shell off the login screen and clears this view model.
                    if (storedToken != null) {
                        viewModel.viewModelScope.launch { withContext(NonCancellable) { OtpVerifier(viewModel, email, code, storedToken).verify() } }
                    } else {
                        viewModel.state.value = ErrorState("Session expired. Please request a new code.")
                    }
                }
            }
            else -> {
                // Other ids clear the entered code and send a fresh code to the same email.
                codeState.value = ""
                viewModel.viewModelScope.launch { OtpSender(viewModel, email).send() }
            }
        }

        return Unit
    }

}
