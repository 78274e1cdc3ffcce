/*
 * Holds one user's review of a place as a kotlinx-serializable record, keeping the place's name,
 * coordinates and category alongside the rating, optional text, photos, counters and timestamps.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from decoded input, but id, userId, placeId, placeName,
 * placeLat, placeLon, rating and createdAt have none, so decoding fails without them.
 */
@Serializable
data class PlaceReview(
    val id: String,
    val userId: String,
    val placeId: String,
    val placeName: String,
    val placeLat: Double,
    val placeLon: Double,
    val placeCategory: String? = null,
    val rating: Double,
    val title: String? = null,
    val text: String? = null,
    val visitDate: String? = null,
    val tripId: String? = null,
    val photos: List<String>? = null,
    val helpfulCount: Double? = null,
    val reportCount: Double? = null,
    val createdAt: String,
    val updatedAt: String? = null,
    val deletedAt: String? = null
)
