/*
 * Serializable record of one webhook delivery: its event JSON payload, response status and retry
 * bookkeeping.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Nullable fields default to null, so input JSON may omit them, while the others must be present.
 */
@Serializable
data class WebhookDelivery(
    val id: String,
    val webhookId: String,
    val event: String,
    val payload: JsonObject,
    val statusCode: Double? = null,
    val responseBody: String? = null,
    val attempts: Double,
    val nextRetryAt: String? = null,
    val deliveredAt: String? = null,
    val created: String,
)
