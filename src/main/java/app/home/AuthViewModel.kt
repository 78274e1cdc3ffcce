package app.home

import androidx.lifecycle.ViewModel
import app.brivivia.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AuthViewModel(val authRepository: AuthRepository) : ViewModel() {

    /**
     * Starts as IdleState.
     */
    val state = MutableStateFlow<ScreenState>(IdleState)
    val stateFlow = state.asStateFlow()

    /**
     * Null until a send succeeds, then holds the token from the latest successful send.
     */
    var token: String? = null
}
