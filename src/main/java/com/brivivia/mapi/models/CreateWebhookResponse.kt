/*
 * Serializable webhook creation result echoing the URL and events, plus id and created values.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateWebhookResponse(
    val id: String,
    val url: String,
    val events: List<String>,
    val created: String
)
