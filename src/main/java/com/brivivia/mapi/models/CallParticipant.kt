/*
 * Serializable record linking a user to a call; leftAt stays null unless set.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CallParticipant(
    val id: String,
    val callId: String,
    val userId: String,
    val joinedAt: String,
    val leftAt: String? = null
)
