/*
 * Serializable record of session, user, status and creation time; the fields that default to null
 * may be missing from decoded input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CoStreamParticipant(
    val sessionId: String,
    val userId: String,
    val streamId: String? = null,
    val status: String,
    val joinedAt: String? = null,
    val leftAt: String? = null,
    val created: String
)
