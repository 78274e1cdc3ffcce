package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

// Get stage info
@Serializable
data class GetStageInfoResponse(
    val channelId: String,
    val name: String,
    val groupId: String,
    val speakerCount: Int,
    val audienceCount: Int,
    val isRecording: Boolean? = null,
    val speakers: List<GetStageInfoResponseSpeakersItem>,
    val handRaisers: List<GetStageInfoResponseHandRaisersItem>? = null,
)
