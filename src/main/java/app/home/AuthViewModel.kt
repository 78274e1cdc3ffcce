package app.home

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.brivivia.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AuthViewModel(val authRepository: AuthRepository) : ViewModel() {

    /**
     * Starts as IdleState.
     */
    val state = MutableStateFlow<ScreenState>(IdleState.instance)
    val uiState = state.asStateFlow()

    /**
     * Null until a send succeeds, then holds the token from the latest successful send.
     */
    var token: String? = null

    /** Sends a code to [email] when it is a valid address. */
    fun sendCode(email: String) = EmailSubmitAction(this, mutableStateOf(email), 0).invoke()

    /** The authenticator code sent with the next verification; null for an account without two-factor sign-in. */
    var totpCode: String? = null

    /** Verifies a seven-character [code] with the token kept from the latest send, and [totp] when asked for. */
    fun verifyCode(email: String, code: String, totp: String? = null) = VerifyCodeAction(this, email, mutableStateOf(code), 0).also { totpCode = totp }.invoke()

    /** Drops the stored token and returns to the email step. */
    fun backToEmail() = EmailSubmitAction(this, mutableStateOf(""), 1).invoke()
}
