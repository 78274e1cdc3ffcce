package org.brivivia.android.data.streaming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Wrapper envelope for a notification stream event. */
@Serializable
@SerialName("org.brivivia.android.data.streaming.NotificationStreamService.NotificationEventJson")
data class NotificationEventJson(
    val event: String,
    val notification: NotificationJson? = null,
    val notificationId: String? = null,
    val timestamp: String? = null,
)
