package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Response after requesting custom emoji upload URL
 */
@Serializable
data class UploadCustomEmojiResponse(
    val emojiId: kotlin.String,
    val uploadUrl: kotlin.String
)
