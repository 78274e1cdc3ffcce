/*
 * Serializable response holding six nullable String-to-Double maps, one per breakdown or activity
 * view.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetAudienceInsightsResponse(
    val countryBreakdown: Map<String, Double>? = null,
    val deviceBreakdown: Map<String, Double>? = null,
    val platformBreakdown: Map<String, Double>? = null,
    val referralBreakdown: Map<String, Double>? = null,
    val hourlyActivity: Map<String, Double>? = null,
    val dayOfWeekActivity: Map<String, Double>? = null
)
