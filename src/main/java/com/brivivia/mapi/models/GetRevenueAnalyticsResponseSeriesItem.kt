/*
 * Models one dated point of a revenue analytics series for kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Amounts and subscriber counts are strings, and every field defaults to null, so absent keys
 * still decode.
 */
@Serializable
data class GetRevenueAnalyticsResponseSeriesItem (
    val date: String? = null,
    val subscriptionRevenue: String? = null,
    val tipRevenue: String? = null,
    val adRevenue: String? = null,
    val totalSubscribers: String? = null
)
