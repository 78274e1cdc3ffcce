/*
 * Serializable result carrying an id and a url string; both are required when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AuthorizeMediaUploadResponse(
    val id: String,
    val url: String
)
