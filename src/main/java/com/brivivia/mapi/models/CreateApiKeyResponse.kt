/*
 * Serializable data carrying a created API key's id, key value, name, scopes and creation string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateApiKeyResponse(
    val id: String,
    val key: String,
    val name: String,
    val scopes: List<String>,
    val created: String
)
