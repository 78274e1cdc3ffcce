/*
 * Serializable reply giving a save id, the URL to upload it to, and when that URL expires.
 */
package com.brivivia.mapi.zoid.models

import kotlinx.serialization.Serializable

@Serializable
data class RequestZoidSaveUploadResponse(
    val saveId: Long,
    val uploadUrl: String,
    val expiresAt: String
)
