/*
 * Serializable model of a shared draft; when decoding, fields with defaults may be missing, while
 * id, creatorId, body, version, status and created are required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SharedDraft(
    val id: String,
    val creatorId: String,
    val title: String? = null,
    val body: String,
    val version: Double,
    val collaboratorIds: List<String>? = null,
    val status: String,
    val publishedPostId: String? = null,
    val created: String,
    val updated: String? = null
)
