/*
 * One serializable point with lat, lon and an optional value, null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class H3AggregateRequestPointsItem(
    val lat: Double,
    val lon: Double,
    val value: Double? = null
)
