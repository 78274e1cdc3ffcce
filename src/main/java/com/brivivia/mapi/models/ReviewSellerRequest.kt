package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Review-related models for the API
 */

/**
 * Request model for creating a review of a seller for an order.
 */
@Serializable
data class ReviewSellerRequest(
    val orderId: String,
    val rating: Int,
    val comment: String? = null  // Optional comment
)
