/*
 * Serializable request body holding the string ID of one review to delete.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class DeleteMyReviewRequest(
    val reviewId: String,
)
