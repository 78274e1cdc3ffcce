/*
 * Holds a created story as decoded by kotlinx.serialization; absent mediaUrl, text or
 * backgroundColor keys decode as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateStoryResponse(
    val id: String,
    val userId: String,
    val mediaType: String,
    val mediaUrl: String? = null,
    val text: String? = null,
    val backgroundColor: String? = null,
    val expiresAt: String,
    val created: String
)
