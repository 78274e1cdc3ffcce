/*
 * One top-post entry; its id and counts are nullable strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetMyStatsResponseTopPostsItem(
    val postId: String? = null,
    val views: String? = null,
    val likes: String? = null
)
