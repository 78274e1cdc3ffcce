/*
 * Serializable list of reels plus a nextCursor that defaults to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListReelsBySoundResponse(
    val reels: List<ListReelsBySoundResponseReelsItem>,
    val nextCursor: String? = null,
)
