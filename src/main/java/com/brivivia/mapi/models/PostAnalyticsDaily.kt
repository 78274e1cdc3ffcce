/*
 * Serializable record of one post's engagement figures for a single date.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Counts and rate default to null, so input omitting those keys still decodes; the other fields
 * are required.
 */
@Serializable
data class PostAnalyticsDaily(
    val id: String,
    val postId: String,
    val authorId: String,
    val date: String,
    val views: String? = null,
    val likes: String? = null,
    val echoes: String? = null,
    val replies: String? = null,
    val bookmarks: String? = null,
    val engagementRate: Double? = null,
    val created: String
)
