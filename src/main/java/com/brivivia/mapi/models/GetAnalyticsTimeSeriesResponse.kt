/*
 * Serializable response carrying series items; a missing series field decodes to null by default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetAnalyticsTimeSeriesResponse(
    val series: List<GetAnalyticsTimeSeriesResponseSeriesItem>? = null,
)
