/*
 * Serializable review query for one place; limit, offset and sortBy default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPlaceReviewsRequest (
    val placeId: String,
    val limit: Int? = null,
    val offset: Int? = null,
    val sortBy: String? = null
)
