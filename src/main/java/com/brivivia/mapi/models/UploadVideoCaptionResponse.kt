/*
 * Serializable reply carrying a caption id and an upload URL, both plain strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UploadVideoCaptionResponse(
    val captionId: String,
    val uploadUrl: String,
)
