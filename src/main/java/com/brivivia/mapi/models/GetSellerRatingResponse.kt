/*
 * Serializable response model with required rating and count fields, plus an optional breakdown
 * that defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetSellerRatingResponse(
    val rating: Double,
    val count: Int,
    val breakdown: GetSellerRatingResponseBreakdown? = null,
)
