/*
 * Serializable leaderboard request whose timeframe and limit both default to null when left out.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetReportingLeaderboardRequest(
    val timeframe: String? = null,
    val limit: Double? = null,
)
