/*
 * Holds one serializable webhook entry; when decoded, a missing lastDelivery or failureCount
 * becomes null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMyWebhooksResponseWebhooksItem (
    val  id: String,
    val  url: String,
    val  events: List<String>,
    val  enabled: Boolean,
    val  lastDelivery: String? = null,
    val  failureCount: Int? = null,
    val  created: String
)
