/*
 * Serializable payload naming a client with redirect URIs, where description, scopes and
 * confidentiality may be omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RegisterOAuthClientRequest(
    val name: String,
    val description: String? = null,
    val redirectUris: List<String>,
    val scopes: List<String>? = null,
    val confidential: Boolean? = null,
)
