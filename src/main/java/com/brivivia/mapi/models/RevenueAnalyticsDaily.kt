/*
 * Holds one user's revenue and subscriber metrics for one date, each as an optional string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding skip absent metrics; id, userId, date and created stay required.
 */
@Serializable
data class RevenueAnalyticsDaily(
    val id: String,
    val userId: String,
    val date: String,

    // Revenue metrics
    val subscriptionRevenue: String? = null,
    val tipRevenue: String? = null,
    val adRevenue: String? = null,

    // User metrics
    val newSubscribers: String? = null,
    val churnedSubscribers: String? = null,
    val totalSubscribers: String? = null,



    // System fields
    val created: String
)
