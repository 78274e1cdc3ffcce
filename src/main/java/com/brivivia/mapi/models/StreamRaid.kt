/*
 * Kotlinx-serializable record of a raid from one stream and its user to another, with a status
 * string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class StreamRaid(
    val id: String,
    val fromStreamId: String,
    val toStreamId: String,
    val fromUserId: String,
    val toUserId: String,
    val viewersTransferred: Double? = null,
    val status: String,
    val created: String,
    val completedAt: String? = null
)
