/*
 * Serializable sound record: id, name and duration are required, and every other field defaults to
 * null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetSoundResponse(
    val id: String,
    val name: String,
    val artistName: String? = null,
    val duration: Int,
    val previewUrl: String? = null,
    val fullUrl: String? = null,
    val reelCount: String? = null,
    val coverImageUrl: String? = null,
    val created: String? = null
)
