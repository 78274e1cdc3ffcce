/*
 * Serializable payout request body holding an integer amount and a currency string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RequestCreatorPayoutRequest(
    val amount: Int,
    val currency: String
)
