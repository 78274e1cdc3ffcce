package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * A review of mine with the place it is about; every field defaults to null.
 */
@Serializable
data class GetMyReviewsResponseReviewsItem(
    val review: PlaceReview? = null,
    val placeName: String? = null
)
