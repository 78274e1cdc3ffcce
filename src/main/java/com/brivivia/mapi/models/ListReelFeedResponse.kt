/*
 * Holds one decoded page of the reel feed: a required reels list and an optional continuation
 * cursor.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without a reels key; nextCursor is null when absent.
 */
@Serializable
internal data class ListReelFeedResponse(

    @SerialName(value = "reels")
    val reels: List<ListReelFeedResponseReelsItem>,

    @SerialName(value = "nextCursor")
    val nextCursor: String? = null,

)
