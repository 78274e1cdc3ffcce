package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * webhooks is required; an account without webhooks gets an empty list.
 */
@Serializable
data class ListMyWebhooksResponse(
    val webhooks: List<ListMyWebhooksResponseWebhooksItem>
)
