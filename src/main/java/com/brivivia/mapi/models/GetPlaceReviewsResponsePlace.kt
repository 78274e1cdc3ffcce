/*
 * Carries one place's identifiers, coordinates, category and review totals, including five
 * separate per-rating counts.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates a serializer, and since every property defaults to
 * null, decoding input that omits any field still succeeds.
 */
@Serializable
data class GetPlaceReviewsResponsePlace(
    val placeId: String? = null,
    val placeName: String? = null,
    val placeLat: Double? = null,
    val placeLon: Double? = null,
    val placeCategory: String? = null,
    val averageRating: Double? = null,
    val totalReviews: Int? = null,
    val rating1Count: Int?  = null,
    val rating2Count: Int?  = null,
    val rating3Count: Int?  = null,
    val rating4Count: Int?  = null,
    val rating5Count: Int?  = null
)
