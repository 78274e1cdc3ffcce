/*
 * Serializable entry pairing a user id with that user's tip totals.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetTopTippersResponseTippersItem(
    val userId: String,
    val totalAmount: Int,
    val tipCount: Int
)
