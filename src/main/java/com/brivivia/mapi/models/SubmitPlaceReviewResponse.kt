/*
 * Carries a submitted place review as a kotlinx-serializable record.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields without defaults must be present when decoding, and missing optional fields become null.
 */
@Serializable
data class SubmitPlaceReviewResponse(
    val id: String,
    val userId: String,
    val placeId: String,
    val placeName: String,
    val rating: Int,
    val title: String? = null,
    val text: String? = null,
    val photos: List<String>? = null,
    val helpfulCount: Int? = null,
    val createdAt: String,
)
