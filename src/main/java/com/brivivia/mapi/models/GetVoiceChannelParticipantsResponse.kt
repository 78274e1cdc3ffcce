/*
 * Wraps a voice channel's participant entries in one serializable response object.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetVoiceChannelParticipantsResponse(
    val participants: List<GetVoiceChannelParticipantsResponseParticipantsItem>
)
