/*
 * Serializable value holding a session ID and a user ID, both non-null strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class InviteCoStreamerRequest(
    val sessionId: String,
    val userId: String
)
