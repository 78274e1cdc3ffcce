/*
 * Serializable record of one user in a voice channel; only channelId, userId and joinedAt are
 * required, and every other field defaults to null when missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class VoiceChannelParticipant(
    val channelId: String,
    val userId: String,
    val muted: Boolean? = null,
    val deafened: Boolean? = null,
    val speaking: Boolean? = null,
    val role: String? = null,
    val handRaised: Boolean? = null,
    val handRaisedAt: String? = null,
    val joinedAt: String
)
