/*
 * Serializable request with a key name and scope list; expiresAt defaults to null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateApiKeyRequest(
    val name: String,
    val scopes: List<String>,
    val expiresAt: String? = null // Optional
)
