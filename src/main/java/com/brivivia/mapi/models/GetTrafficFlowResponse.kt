/*
 * Serializable traffic flow result holding the segment list, fetch time, and an optional cached
 * flag that defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetTrafficFlowResponse(
    val flowSegments: List<GetTrafficFlowResponseFlowSegmentsItem>,
    val fetchedAt: Int,
    val cached: Boolean? = null
)
