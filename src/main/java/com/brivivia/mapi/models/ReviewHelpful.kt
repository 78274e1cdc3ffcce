/*
 * Serializable record tying a review id to a user id; createdAt defaults to null, so input may
 * omit it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ReviewHelpful(
    val id: String,
    val reviewId: String,
    val userId: String,
    val createdAt: String? = null
)
