/*
 * Reply carrying a save id, an upload URL and that URL's expiry as a string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RequestZoidSaveUploadResponse(
    val saveId: String,
    val uploadUrl: String,
    val expiresAt: String,
)
