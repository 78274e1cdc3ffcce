/*
 * Serializable request body holding the string ID of one OAuth client.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class DeleteOAuthClientRequest(
    val id: String,
)
