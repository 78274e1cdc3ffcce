/*
 * Serializable request pairing a clip identifier string with a voice channel identifier string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PlaySoundboardClipRequest(
    val clipId: String,
    val voiceChannelId: String,
)
