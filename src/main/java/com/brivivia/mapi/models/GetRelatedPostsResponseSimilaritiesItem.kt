/*
 * Serializable record for one related-post match; each of its three fields is optional and
 * defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetRelatedPostsResponseSimilaritiesItem(
    val postId: String? = null,
    val score: Double? = null,
    val matchType: String? = null,
)
