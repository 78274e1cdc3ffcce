package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys decode to null. Amounts and subscriber counts
 * are strings and must be parsed before arithmetic.
 */
@Serializable
data class GetRevenueAnalyticsResponse(
    /** Total revenue. */
    val totalRevenue: String? = null,
    /** Subscription revenue. */
    val subscriptionRevenue: String? = null,
    /** Tip revenue. */
    val tipRevenue: String? = null,
    /** Ad revenue. */
    val adRevenue: String? = null,
    /** Monthly recurring revenue. */
    val mrr: String? = null,
    /** Total subscribers. */
    val totalSubscribers: String? = null,
    /** New subscribers. */
    val newSubscribers: String? = null,
    /** Churned subscribers. */
    val churnedSubscribers: String? = null,
    /** Churn rate. */
    val churnRate: Double? = null,
    /** Series entries. */
    val series: List<GetRevenueAnalyticsResponseSeriesItem>? = null
)
