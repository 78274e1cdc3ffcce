/*
 * Holds one user's stored game save as a serializable value: which game it belongs to, where the
 * file is stored, its size and checksum, and its lifecycle status.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Fields with defaults may be left out of decoded input, while platform and saveType stay raw
 * JsonElement values whose shape callers must inspect themselves.
 */
@Serializable
data class ZoidSave(
    val id: String,
    // Relations
    val userId: String,
    // Game Identity
    val gameHash: String,
    val gameName: String? = null,
    // Save Classification
    val platform: JsonElement?,
    val saveType: JsonElement?,
    val slotIndex: Double? = null,
    // Storage
    val relativePath: String,
    val storageKey: String,
    // Integrity & Metadata
    val sizeBytes: Double,
    val md5Checksum: String,
    val coreName: String? = null,
    val metadataVersion: Double? = null,
    // Lifecycle State
    val status: String,
    // Timestamps
    val created: String,
    val updated: String? = null
)
