/*
 * Serializable voice channel update; only id is required, and the other fields default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateVoiceChannelRequest(
    val id: String,
    val name: String? = null,
    val userLimit: Int? = null,
    val bitrate: Int? = null
)
