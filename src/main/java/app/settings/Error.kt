/*
 * Setup step that holds the message shown when starting 2FA setup fails.
 */
package app.settings

data class Error(val message: String) : SetupStep
