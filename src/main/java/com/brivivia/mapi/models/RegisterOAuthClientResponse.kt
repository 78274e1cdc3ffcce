/*
 * Decoded with kotlinx.serialization after an OAuth client is registered; clientSecret and scopes
 * may be absent and then become null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RegisterOAuthClientResponse(
    val id: String,
    val name: String,
    val clientSecret: String? = null,
    val redirectUris: List<String>,
    val scopes: List<String>? = null,
    val requirePkce: Boolean,
    val created: String
)
