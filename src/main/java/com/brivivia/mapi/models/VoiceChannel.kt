/*
 * Holds one voice channel record as an immutable value that kotlinx.serialization can encode and
 * decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * When decoding, id, groupId, name, position and created must be present, and every other field
 * falls back to null if it is absent.
 */
@Serializable
data class VoiceChannel(
    val id: String,
    val groupId: String,
    val name: String,
    val userLimit: Double? = null,
    val bitrate: Double? = null,
    val position: Double,
    val livekitRoom: String? = null,
    val channelType: String? = null,
    val participantCount: Double? = null,
    val speakerCount: Double? = null,
    val audienceCount: Double? = null,
    val isRecording: Boolean? = null,
    val scheduledEventId: String? = null,
    val created: String,
    val updated: String? = null,
    val deleted: String? = null,
)
