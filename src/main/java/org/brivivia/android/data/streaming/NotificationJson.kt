package org.brivivia.android.data.streaming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A notification as carried in a stream event; only the id is required. */
@Serializable
@SerialName("org.brivivia.android.data.streaming.NotificationStreamService.NotificationJson")
data class NotificationJson(
    val id: String,
    val type: String? = null,
    val title: String? = null,
    val body: String? = null,
    val actorId: String? = null,
    val actorName: String? = null,
    val actorAvatar: String? = null,
    val targetId: String? = null,
    val targetType: String? = null,
    val created: String? = null,
    val read: Boolean? = null,
)
