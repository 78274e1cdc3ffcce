/*
 * Serializable embed reply carrying the created embed's id and its embed code.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateEmbedResponse(
    val id: String,
    val embedCode: String
)
