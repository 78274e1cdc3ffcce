/*
 * Serializable API key entry in which lastUsed and expiresAt may be omitted and default to null,
 * while the other fields are required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMyApiKeysResponseKeysItem(
    val id: String,
    val name: String,
    val scopes: List<String>,
    val lastUsed: String? = null,
    val expiresAt: String? = null,
    val created: String
)
