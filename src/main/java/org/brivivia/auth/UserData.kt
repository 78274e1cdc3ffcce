/*
 * Immutable user profile; display name, avatar URL and email may be null.
 */
package org.brivivia.auth

data class UserData(
    val userId: String,
    val username: String,
    val displayName: String?,
    val avatarUrl: String?,
    val email: String?
)
