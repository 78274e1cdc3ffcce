/*
 * Serializable record of a user's time, edge and corner values in total, current and highest sets.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Decoding requires every field except updated, which defaults to null when absent.
 */
@Serializable
data class BtvGameStats(
    val user: String,
    val totalTime: Double,
    val totalEdges: String,
    val totalCorners: String,
    val currentTime: Double,
    val currentEdges: String,
    val currentCorners: String,
    val highestTime: Double,
    val highestEdges: String,
    val highestCorners: String,
    val sessionCount: String,
    val created: String,
    val updated: String? = null
)
