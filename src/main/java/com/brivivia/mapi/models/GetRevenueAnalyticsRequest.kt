/*
 * Serializable body with one required period string; decoding input without it fails.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetRevenueAnalyticsRequest(
    val period: String
)
