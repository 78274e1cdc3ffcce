/*
 * Serializable call event in which callId, userId and roomName may be absent and then decode as
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListenForCallEventsEvent(
    val type: String,
    val callId: String? = null,
    val referenceId: String,
    val callType: String,
    val userId: String? = null,
    val roomName: String? = null,
)
