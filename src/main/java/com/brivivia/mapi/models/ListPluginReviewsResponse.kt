/*
 * Serializable response model with reviews and a total count. averageRating defaults to null, so
 * decoding succeeds when it is absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListPluginReviewsResponse(
    val reviews: List<ListPluginReviewsResponseReviewsItem>,
    val averageRating: Double? = null,
    val totalReviews: Int,
)
