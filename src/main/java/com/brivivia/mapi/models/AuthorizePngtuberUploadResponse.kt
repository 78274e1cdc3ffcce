/*
 * Serializable pair of required id and url strings; decoding fails if either is missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AuthorizePngtuberUploadResponse(
    val id: String,
    val url: String,
)
