/*
 * Serializable webhook registration body with target URL, event names, and a secret that defaults
 * to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateWebhookRequest(
    val url: String,
    val events: List<String>,
    val secret: String? = null
)
