/*
 * Serializable payload holding a list of review items, a total count and a flag saying whether
 * more exist.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetMyReviewsResponse(
    val reviews: List<GetMyReviewsResponseReviewsItem>,
    val total: Int,
    val hasMore: Boolean
)
