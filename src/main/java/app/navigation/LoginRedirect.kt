package app.navigation

import androidx.compose.runtime.State
import androidx.navigation.NavController

/**
 * Leaves the `login` route for `home` once [loggedInState] is true, so a user
 * with a session is not kept on the login screen.
 */
internal class LoginRedirect(
    private val route: String,
    private val navigator: NavController,
    private val loggedInState: State<Boolean>,
) {

    fun redirect() {
        if (loggedInState.value && route == "login") {
            // The login entry is removed so Back does not lead to it.
            navigator.navigate("home") { popUpTo("login") { inclusive = true } }
        }
    }
}
