package app.navigation

import C0.e0_2
import H3.J_2

/**
 * Leaves the `login` route for `home` once [loggedInState] is true, so a user
 * with a session is not kept on the login screen.
 */
internal class LoginRedirect(
    private val route: String,
    private val navigator: J_2,
    private val loggedInState: e0_2,
) {

    fun redirect() {
        if ((loggedInState.value as Boolean) && route == "login") {
            // NavActionLambda2(8) calls b on "login" with a set to true.
            navigator.l("home", NavActionLambda2(8))
        }
    }
}
