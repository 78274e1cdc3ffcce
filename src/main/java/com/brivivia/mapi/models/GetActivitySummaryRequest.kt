/*
 * Serializable request that carries only the period for which an activity summary is asked.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetActivitySummaryRequest(
    val period: String
)
