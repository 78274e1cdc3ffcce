/*
 * Holds one place review submission as a serializable data class; only place identity, coordinates
 * and rating lack defaults.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields defaulting to null may be absent when this is decoded.
 */
@Serializable
data class SubmitPlaceReviewRequest(
    val placeId: String,
    val placeName: String,
    val placeLat: Double,
    val placeLon: Double,
    val placeCategory: String? = null,
    val rating: Int,
    val title: String? = null,
    val text: String? = null,
    val visitDate: String? = null,
    val tripId: String? = null,
    val photos: List<String>? = null,
)
