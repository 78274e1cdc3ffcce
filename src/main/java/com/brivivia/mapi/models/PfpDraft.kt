/*
 * Serializable draft record with creator, upload URL and host; file details default to null, so
 * input lacking them still decodes.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PfpDraft (
    val creator: String,
    val id: String,
    val uploadURL: String,
    val created: String,
    val filename: String? = null,
    val type: String? = null,
    val size: Double? = null,
    val width: Double? = null,
    val height: Double? = null,
    val hostId: String
)
