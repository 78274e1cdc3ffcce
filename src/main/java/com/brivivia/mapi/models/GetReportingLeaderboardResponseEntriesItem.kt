/*
 * Serializable leaderboard entry: rank, userId, username and points are required, while avatar and
 * the three counts default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetReportingLeaderboardResponseEntriesItem(
    val rank: Double,
    val userId: Double,
    val username: String,
    val avatar: String?=null,
    val points: Double,
    val incidentsReported: Double?=null,
    val camerasReported: Double?=null,
    val thanksReceived: Double?=null
)
