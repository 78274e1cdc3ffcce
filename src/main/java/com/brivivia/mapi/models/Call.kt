/*
 * Serializable record of a call's room, type, reference id and start time.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * End time, participant limit and creator are nullable and default to null when they are missing
 * from decoded input.
 */
@Serializable
data class Call(
    val id: String,
    val roomName: String,
    val callType: String,
    val referenceId: String,
    val startedAt: String,
    val endedAt: String?    = null,
    val maxParticipants: Double? = null,
    val createdBy: String?      = null
)
