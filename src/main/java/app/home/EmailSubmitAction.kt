/*
 * Runs one of two email-screen actions chosen by the selector: 0 starts sending a code for a
 * well-formed address, and any other value clears the email, the token and the state back to idle.
 */
package app.home

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

class EmailSubmitAction(
    val viewModel: AuthViewModel,
    val emailState: MutableState<String>,
    val `$id`: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (`$id`) {
            0 -> {
                // An address that fails Patterns.EMAIL_ADDRESS does nothing, and no error state is
                // set.
                if (Patterns.EMAIL_ADDRESS.matcher(emailState.value).matches()) {
                    val email = emailState.value
                    viewModel.viewModelScope.launch { OtpSender(viewModel, email).send() }
                }
            }
            else -> {
                emailState.value = ""
                viewModel.token = null
                viewModel.state.value = IdleState.instance
            }
        }

        return Unit
    }

}
