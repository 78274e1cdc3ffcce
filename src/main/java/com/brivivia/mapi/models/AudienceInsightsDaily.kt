/*
 * Carries one user's audience statistics for one date, keeping each breakdown as untyped JSON.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Breakdowns default to null, so decoding accepts input without them; id, userId, date and created
 * are required.
 */
@Serializable
data class AudienceInsightsDaily(
    val id: String,
    val userId: String,
    val date: String,
    val countryBreakdown: JsonObject? = null,
    val deviceBreakdown: JsonObject? = null,
    val platformBreakdown: JsonObject? = null,
    val referralBreakdown: JsonObject? = null,
    val hourlyActivity: JsonObject? = null,
    val dayOfWeekActivity: JsonObject? = null,
    val created: String
)
