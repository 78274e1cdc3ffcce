/*
 * Serializable feed story record; mediaUrl, text and viewed default to null when the input omits
 * them.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetStoryFeedResponseItemStoriesItem(
    val id: String,
    val mediaType: String,
    val mediaUrl: String? = null,
    val text: String? = null,
    val expiresAt: String,
    val created: String,
    val viewed: Boolean? = null
)
