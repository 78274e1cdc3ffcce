package app.home

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import app.runtime.StateValue
import kotlinx.coroutines.launch

class EmailSubmitAction(
    val viewModel: AuthViewModel,
    val emailState: StateValue,
    val `$id`: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (`$id`) {
            0 -> {
                // Text that fails the platform email pattern is ignored: no request starts and the
                // state is left as it is.
                if (Patterns.EMAIL_ADDRESS.matcher(emailState.getValue() as String).matches()) {
                    val email = emailState.getValue() as String
                    viewModel.viewModelScope.launch(block = OtpSender(viewModel, email, null))
                }
            }
            else -> {
                // Any other id resets the flow by clearing the email, dropping the stored token
                // and returning to idle.
                emailState.setValue("")
                viewModel.token = null
                viewModel.state.value = IdleState
            }
        }

        return Unit
    }

}
