/*
 * Serializable post analytics where every field defaults to null when absent, and only
 * engagementRate is numeric; the other values are strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPostAnalyticsResponse(
    val postId: String? = null,
    val views: String? = null,
    val likes: String? = null,
    val echoes: String? = null,
    val replies: String? = null,
    val bookmarks: String? = null,
    val engagementRate: Double? = null,
)
