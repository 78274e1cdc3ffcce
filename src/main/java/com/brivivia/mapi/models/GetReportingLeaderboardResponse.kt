/*
 * Serializable leaderboard response holding a list of entries, a participant total, and optional
 * myRank and myPoints.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Because entries and totalParticipants have no defaults, decoding input that lacks either one
 * makes kotlinx.serialization throw.
 */
@Serializable
data class GetReportingLeaderboardResponse(
    val entries: List<GetReportingLeaderboardResponseEntriesItem>,
    val myRank: Double? = null,
    val myPoints: Double? = null,
    val totalParticipants: Double,
)
