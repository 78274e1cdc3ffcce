/*
 * Serializable wrapper for a sticker list; a missing stickers field fails decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetStickerPackResponse(
    val stickers: List<Sticker>
)
