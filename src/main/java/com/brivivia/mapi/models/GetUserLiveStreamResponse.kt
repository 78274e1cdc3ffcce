/*
 * Serializable live stream record; chatRoomId and startedAt may be omitted and then read as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetUserLiveStreamResponse(
    val id: String,
    val title: String,
    val playbackUrl: String,
    val viewerCount: Int,
    val chatRoomId: String? = null,
    val startedAt: String? = null,
)
