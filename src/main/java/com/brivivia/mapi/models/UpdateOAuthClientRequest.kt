/*
 * Serializable update payload in which only id is required; name, description, redirect URIs and
 * scopes default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateOAuthClientRequest (
    val id : String,
    val name : String? = null,
    val description : String? = null,
    val redirectUris : List<String>? = null,
    val scopes : List<String>? = null,
)
