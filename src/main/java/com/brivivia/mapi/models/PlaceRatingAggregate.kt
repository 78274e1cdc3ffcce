/*
 * Holds one place's location, optional category and review statistics as a record that
 * kotlinx.serialization can encode and decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Properties with a null default may be missing from decoded input; all the other properties are
 * required, and the totals and per-rating counts are stored as Double.
 */
@Serializable
data class PlaceRatingAggregate(
    val placeId: String,
    val placeName: String,
    val placeLat: Double,
    val placeLon: Double,
    val placeCategory: String? = null,
    val averageRating: Double,
    val totalReviews: Double,
    val rating1Count: Double? = null,
    val rating2Count: Double? = null,
    val rating3Count: Double? = null,
    val rating4Count: Double? = null,
    val rating5Count: Double? = null,
    val updatedAt: String? = null
)
