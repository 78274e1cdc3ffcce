/*
 * Holds the single call identifier that kotlinx.serialization encodes for a leave-call request.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class LeaveCallRequest(
    val callId: String,
)
