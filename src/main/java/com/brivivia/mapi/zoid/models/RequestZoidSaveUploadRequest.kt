/*
 * Serializable request that describes a save file before its upload. The nullable fields default
 * to null, so callers can leave them out, while the hash, platform, save type, size and checksum
 * must always be given.
 */
package com.brivivia.mapi.zoid.models

import kotlinx.serialization.Serializable

@Serializable
data class RequestZoidSaveUploadRequest(
    val gameHash: String,
    val gameName: String? = null,
    val platform: String,
    val saveType: String,
    val relativePath: String? = null,
    val sizeBytes: Int,
    val md5Checksum: String,
    val coreName: String? = null,
    val metadataVersion: Int? = null
)
