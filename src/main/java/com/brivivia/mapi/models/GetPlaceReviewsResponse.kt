/*
 * Serializable page of reviews with total and hasMore; only place is optional, defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPlaceReviewsResponse (
    val place: GetPlaceReviewsResponsePlace? = null,
    val reviews: List<GetPlaceReviewsResponseReviewsItem>,
    val total: Int,
    val hasMore: Boolean
)
