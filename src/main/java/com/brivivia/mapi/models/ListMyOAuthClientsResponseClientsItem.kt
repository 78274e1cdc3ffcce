/*
 * Holds one OAuth client entry decoded by kotlinx serialization; id, name and created must be
 * present, and any other absent field becomes null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMyOAuthClientsResponseClientsItem(
    val id: String,
    val name: String,
    val description: String? = null,
    val redirectUris: List<String>? = null,
    val allowedScopes: List<String>? = null,
    val confidential: Boolean? = null,
    val requirePkce: Boolean? = null,
    val created: String,
    val updated: String? = null
)
