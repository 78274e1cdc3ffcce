package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/** A creator payout as returned by the server. */
@Serializable
data class CreatorPayout(
    val id: String,
    val userId: String,
    val amount: String,
    val currency: String,
    val status: String,
    /** Stripe transfer ID, if there is one. */
    val stripeTransferId: String? = null,
    val created: String,
    val completedAt: String? = null,
)
