/*
 * Carries the fields of one review; every property defaults to null, so kotlinx.serialization
 * decodes input missing any key without failing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPlaceReviewsResponseReviewsItemReview(
	val id: String? = null,
	val rating: Int? = null,
	val title: String? = null,
	val text: String? = null,
	val photos: List<String>? = null,
	val helpfulCount: Int? = null,
	val createdAt: String? = null
)
