/*
 * Serializable id-and-url pair returned when authorizing an image upload.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AuthorizeImageUploadResponse(
    val id: String,
    val url: String,
)
