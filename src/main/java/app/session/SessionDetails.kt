/*
 * Carries a session's identifier as a single immutable string.
 */
package app.session

data class SessionDetails(
    val sessionId: String,
)
