/*
 * Serializable request of points, a resolution and optional aggregation names, which decode as
 * null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class H3AggregateRequest(
    val points: List<H3AggregateRequestPointsItem>,
    val resolution: Int,
    val aggregations: List<String>? = null
)
