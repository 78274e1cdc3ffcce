/*
 * Setup step for code entry that tracks an in-progress submission and an error.
 */
package app.settings

data class Verifying(val code: String, val isSubmitting: Boolean, val error: String? = null) : SetupStep
