/*
 * Serializable request with an optional list of notification ids; input lacking notificationIds
 * decodes to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MarkNotificationsReadRequest(val notificationIds: List<String>? = null)
