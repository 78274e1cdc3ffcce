package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Response containing a URL for downloading a file and its expiry time
 */
@Serializable
data class GetFileDownloadUrlResponse(
    val url: String,
    val expiresAt: String
)
