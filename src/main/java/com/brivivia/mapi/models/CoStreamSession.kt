/*
 * Serializable record of a co-stream session linked to a host stream and user.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields that default to null may be omitted when decoding.
 */
@Serializable
data class CoStreamSession(
    val id: String,
    val hostStreamId: String,
    val hostUserId: String,
    val layout: String? = null,
    val maxParticipants: Double? = null,
    val status: String,
    val created: String,
    val endedAt: String? = null
)
