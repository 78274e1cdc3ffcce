/*
 * Serializable reply giving a download URL with the file's MD5 checksum, byte size and expiry
 * text.
 */
package com.brivivia.mapi.zoid.models

import kotlinx.serialization.Serializable

@Serializable
data class RequestZoidSaveDownloadResponse(
    val downloadUrl: String,
    val md5Checksum: String,
    val sizeBytes: Int,
    val expiresAt: String
)
