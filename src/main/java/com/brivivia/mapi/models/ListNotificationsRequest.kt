/*
 * Serializable request fields for listing notifications, all optional and null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListNotificationsRequest (
    val  limit: Int? = null,
    val  offset: Int? = null,
    val  category: String? = null,
    val  unreadOnly: Boolean? = null
)
