/*
 * One seller rating with optional comment, linked to an order and reviewer.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Decoding accepts input without comment, leaving it null.
 */
@Serializable
data class SellerReview(
    val id: String,
    val orderId: String,
    val reviewerId: String,
    val sellerId: String,
    val rating: Double,
    val comment: String? = null,
    val created: String
)
