/*
 * Serializable state of one voice channel participant.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * isSpeaking and joinedAt default to null, so input without those keys still decodes.
 */
@Serializable
data class GetVoiceChannelParticipantsResponseParticipantsItem(
    val userId: String,
    val isMuted: Boolean,
    val isDeafened: Boolean,
    val isSpeaking: Boolean? = null,
    val joinedAt: String? = null
)
