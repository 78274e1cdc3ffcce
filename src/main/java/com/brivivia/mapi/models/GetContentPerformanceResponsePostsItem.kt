/*
 * Holds one post entry of a performance page; kotlinx.serialization leaves absent fields null, and
 * counts such as views arrive as strings while engagementRate is a Double.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetContentPerformanceResponsePostsItem(
    val postId: String? = null,
    val body: String? = null,
    val publishedAt: String? = null,
    val views: String? = null,
    val likes: String? = null,
    val echoes: String? = null,
    val replies: String? = null,
    val bookmarks: String? = null,
    val engagementRate: Double? = null
)
