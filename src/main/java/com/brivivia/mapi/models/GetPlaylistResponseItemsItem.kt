/*
 * Pairs a postId with its position in a playlist; the embedded Post defaults to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPlaylistResponseItemsItem(
    val id: String,
    val postId: String,
    val position: Int,
    val post: Post? = null
)
