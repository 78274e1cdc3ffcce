/*
 * Serializable slot that pairs a day of week and an hour with an average engagement; every field
 * defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetContentOptimizationResponseBestTimeToPostItem(
    val dayOfWeek: String? = null,
    val hour: Double? = null,
    val avgEngagement: Double? = null,
)
