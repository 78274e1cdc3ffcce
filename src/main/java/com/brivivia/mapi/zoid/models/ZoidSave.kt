/*
 * Serializable record of one stored save: owner, game hash, platform, save type, size, MD5
 * checksum and storage key.
 */
package com.brivivia.mapi.zoid.models

import kotlinx.serialization.Serializable

/**
 * Only relativePath has a default, so with default Json settings it alone may be missing; other
 * nullable fields must still appear.
 */
@Serializable
data class ZoidSave(
    val id: Long,
    val userId: Long,
    val gameHash: String,
    val gameName: String?,
    val platform: String,
    val saveType: String,
    val relativePath: String? = null,
    val sizeBytes: Int,
    val md5Checksum: String,
    val coreName: String?,
    val metadataVersion: Int?,
    val storageKey: String,
    val createdAt: String,
    val updatedAt: String
)
