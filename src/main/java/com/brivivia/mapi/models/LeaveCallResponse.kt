/*
 * Serializable result stating whether the call ended and listing remaining participants as
 * strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class LeaveCallResponse(
    val ended: Boolean,
    val remainingParticipants: List<String>,
)
