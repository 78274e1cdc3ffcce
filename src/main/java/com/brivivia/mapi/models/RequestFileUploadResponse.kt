/*
 * Serializable upload reply whose three string fields are all required when decoded.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RequestFileUploadResponse(
    val fileId: String,
    val uploadUrl: String,
    val expiresAt: String
)
