/*
 * Holds one campaign's spend, impression and click figures for a date, with every field kept as a
 * serializable string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PromoDailySpendLog(
    val campaignId: String,
    val spendDate: String,
    val spentElectrum: String,
    val impressions: String,
    val clicks: String
)
