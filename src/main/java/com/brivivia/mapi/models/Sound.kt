/*
 * Describes one audio track as a data class that kotlinx.serialization can encode and decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Properties without defaults, such as duration and created, must be present when decoding; the
 * nullable ones may be absent.
 */
@Serializable
data class Sound(
    val id: String,
    val title: String,
    val artistName: String? = null,
    val duration: Double,
    val audioUrl: String,
    val coverUrl: String? = null,
    val originalReelId: String? = null,
    val useCount: String? = null,
    val created: String
)
