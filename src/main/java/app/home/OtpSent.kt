/*
 * Screen state carrying the email and token from a successful code request.
 */
package app.home

data class OtpSent(val email: String, val token: String) : ScreenState()
