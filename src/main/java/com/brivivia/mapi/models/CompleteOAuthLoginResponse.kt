/*
 * Serializable OAuth login result: a session id plus a flag marking new users.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CompleteOAuthLoginResponse(
    val sessionId: String,
    val isNewUser: Boolean,
)
