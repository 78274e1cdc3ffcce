package app.home

import app.runtime.StateValue

class EmailInputHandler(
    val viewModel: AuthViewModel,
    val emailState: StateValue,
    val `$id`: Int
) : Function1<String, Any> {
    /**
     * Stores the typed text and clears only an error state, so typing after a failure returns the
     * screen to idle; other states stay unchanged.
     */
    override fun invoke(p1: String): Any {
        when (`$id`) {
            0 -> {
                emailState.setValue(p1)
                val state = viewModel.state
                if (state.value is ErrorState) {
                    state.value = IdleState
                }
            }
            else -> {
                emailState.setValue(p1)
                val state = viewModel.state
                if (state.value is ErrorState) {
                    state.value = IdleState
                }
            }
        }

        return Unit
    }

}
