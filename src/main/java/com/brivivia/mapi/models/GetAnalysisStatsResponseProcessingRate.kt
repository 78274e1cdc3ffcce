/*
 * Serializable counts for the last hour and last 24 hours; missing fields decode as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetAnalysisStatsResponseProcessingRate(
    val lastHour: Int? = null,
    val last24Hours: Int? = null,
)
