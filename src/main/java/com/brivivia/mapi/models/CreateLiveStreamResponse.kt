/*
 * Serializable reply with stream id, stream key and RTMP URL; all required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateLiveStreamResponse(
    val id: String,
    val streamKey: String,
    val rtmpUrl: String
)
