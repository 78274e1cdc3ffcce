/*
 * Serializable reply carrying a clip id, an upload URL and an expiry, all plain strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UploadSoundboardClipResponse(
    val clipId: String,
    val uploadUrl: String,
    val expiresAt: String,
)
