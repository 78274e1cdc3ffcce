/*
 * Models a scheduled notification digest for one user, carrying its notifications as raw JSON.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only sent and sentAt have defaults, so decoded input may omit them.
 */
@Serializable
data class NotificationDigest(
    val id: String,
    val userId: String,
    val notifications: JsonObject,
    val scheduledFor: String,
    val sent: Boolean? = null,
    val sentAt: String? = null,
    val created: String,
)
