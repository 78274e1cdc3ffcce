/*
 * Pairs a channel ID with a user ID; neither has a default, so decoding requires both.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RemoveSpeakerRequest(
    val channelId: String,
    val userId: String
)
