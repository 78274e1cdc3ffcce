/*
 * Holds one request metric record as serializable data, with no logic of its own.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails if id, datacenter, timestamp or created is missing; any other absent field
 * becomes null.
 */
@Serializable data class CdnMetric(
    val id: String,
    val datacenter: String,
    val timestamp: String,
    val path: String? = null,
    val method: String? = null,
    val statusCode: Double? = null,
    val latency: Double? = null,
    val country: String? = null,
    val cfRay: String? = null,
    val userAgent: String? = null,
    val referer: String? = null,
    val cacheStatus: String? = null,
    val created: String
)
