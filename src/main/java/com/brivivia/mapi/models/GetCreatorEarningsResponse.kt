/*
 * Serializable earnings response: three integer amounts and currency are required, while revenue
 * breakdowns and last payout default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetCreatorEarningsResponse(
    val totalEarned: Int,
    val availableBalance: Int,
    val pendingBalance: Int,
    val currency: String,
    val tipsReceived: Int? = null,
    val subscriptionRevenue: Int? = null,
    val superReactionRevenue: Int? = null,
    val lastPayout: GetCreatorEarningsResponseLastPayout? = null
)
