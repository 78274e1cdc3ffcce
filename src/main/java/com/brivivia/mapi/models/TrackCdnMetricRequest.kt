/*
 * Holds one CDN metric record as a serializable value; only datacenter and timestamp are required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Optional fields absent from decoded input default to null.
 */
@Serializable
data class TrackCdnMetricRequest(
    val datacenter: String,
    val timestamp: Double,
    val path: String? = null,
    val method: String? = null,
    val statusCode: Double? = null,
    val latency: Double? = null,
    val country: String? = null,
    val cfRay: String? = null,
    val cacheStatus: String? = null
)
