/*
 * Carries channelId and userId strings as one kotlinx-serializable value, compared by field
 * values.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MuteVoiceParticipantRequest(
    val channelId: String,
    val userId: String
)
