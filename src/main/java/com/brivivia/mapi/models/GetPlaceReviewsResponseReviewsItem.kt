/*
 * Pairs one nested review with the fields describing its author; any property absent from the
 * input decodes as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPlaceReviewsResponseReviewsItem(
	val review: GetPlaceReviewsResponseReviewsItemReview? = null,
	val username: String? = null,
	val userAvatar: String? = null,
	val helpedByMe: Boolean? = null
)
