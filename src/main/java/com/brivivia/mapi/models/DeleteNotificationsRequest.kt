/*
 * Serializable request carrying notification IDs; the list may be omitted, defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class DeleteNotificationsRequest(
    val notificationIds: List<String>? = null,
)
