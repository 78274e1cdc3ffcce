/*
 * Holds one webhook as a serializable record: target URL, secret, subscribed event names, active
 * flag and delivery counters.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * When decoding, the nullable fields with defaults may be absent and then stay null, while the
 * other fields must be present.
 */
@Serializable
data class Webhook(
    val id: String,
    val userId: String,
    val url: String,
    val secret: String,
    val events: List<String>,
    val active: Boolean,
    val failureCount: Double? = null,
    val lastDeliveryAt: String? = null,
    val created: String,
    val updated: String? = null
)
