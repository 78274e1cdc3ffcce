package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * @param hashtagId The hashtag ID.
 */
@Serializable
data class ListPostsByHashtagRequest(
    val hashtagId: String,

    val cursor: String? = null,

    val limit: Int? = null,
)
