/*
 * Serializable request body naming a period and the metric names wanted in the time series.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetAnalyticsTimeSeriesRequest(
    val period: String,
    val metrics: List<String>,
)
