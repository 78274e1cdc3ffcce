/*
 * Serializable response model that groups posting-time items, content-type performance items and
 * plain-text suggestions.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * The null defaults let a payload that lacks any of these keys still decode.
 */
@Serializable
data class GetContentOptimizationResponse(
    val bestTimeToPost: List<GetContentOptimizationResponseBestTimeToPostItem>? = null,
    val contentTypePerformance: List<GetContentOptimizationResponseContentTypePerformanceItem>? = null,
    val suggestions: List<String>? = null,
)
