package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Request to list reels by sound
 *
 * @property soundId The sound ID to fetch reels for
 * @property cursor Pagination cursor for next page
 * @property limit Maximum number of items to return
 */
@Serializable
data class ListReelsBySoundRequest(
    val soundId: String,
    val cursor: String? = null,
    val limit: Int? = null
)
