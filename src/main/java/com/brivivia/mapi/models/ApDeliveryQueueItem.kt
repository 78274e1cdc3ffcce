/*
 * Serializable record of one queued outbound delivery: an activity JSON object for a target inbox,
 * with its status, attempt counters and retry timestamps.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Attempt counts are Doubles; the optional timestamps and error default to null when absent from
 * decoded input.
 */
@Serializable
data class ApDeliveryQueueItem(
    val id: String,
    val actorId: String,
    val activityJson: JsonObject,
    val targetInbox: String,
    val status: String,
    val attempts: Double,
    val maxAttempts: Double,
    val lastAttemptAt: String? = null,
    val nextAttemptAt: String? = null,
    val lastError: String? = null,
    val created: String,
)
