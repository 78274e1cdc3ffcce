/*
 * Describes a save to upload by game, platform, type, size and MD5 checksum; fields defaulting to
 * null may be omitted from serialized input.
 */
package com.brivivia.mapi.models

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
    val metadataVersion: Int? = null,
)
