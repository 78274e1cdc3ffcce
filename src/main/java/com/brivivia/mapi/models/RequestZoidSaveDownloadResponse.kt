package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * sizeBytes is an Int, so sizes above 2,147,483,647 bytes fail decoding.
 */
@Serializable
data class RequestZoidSaveDownloadResponse(
    /** Download URL **/
    val downloadUrl: String,
    /** MD5 Checksum **/
    val md5Checksum: String,
    /** Size of the asset to be downloaded, in bytes **/
    val sizeBytes: Int,
    /** When the download URL expires **/
    val expiresAt: String
)
