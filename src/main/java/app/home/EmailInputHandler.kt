/*
 * Handles an edit to the email field by storing the new text in emailState. If the view model's
 * state currently holds an ErrorState, it is reset to IdleState.instance. Both selector branches
 * do the same.
 */
package app.home

import androidx.compose.runtime.MutableState

class EmailInputHandler(
    val viewModel: AuthViewModel,
    val emailState: MutableState<String>,
    val `$id`: Int
) : Function1<String, Any> {
    override fun invoke(p1: String): Any {
        when (`$id`) {
            0 -> {
                emailState.value = p1
                val state = viewModel.state
                if (state.value is ErrorState) {
                    state.value = IdleState.instance
                }
            }
            else -> {
                emailState.value = p1
                val state = viewModel.state
                if (state.value is ErrorState) {
                    state.value = IdleState.instance
                }
            }
        }

        return Unit
    }

}
