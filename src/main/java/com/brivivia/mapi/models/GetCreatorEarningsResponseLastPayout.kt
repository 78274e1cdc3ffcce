/*
 * Serializable record of a payout's amount, date and status, each optional and null by default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetCreatorEarningsResponseLastPayout(
    val amount: Int? = null,
    val date: String? = null,
    val status: String? = null
)
