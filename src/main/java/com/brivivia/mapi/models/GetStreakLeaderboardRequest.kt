/*
 * Serializable request holding a required type string and an optional limit that defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetStreakLeaderboardRequest(
    val type: String,
    val limit: Int? = null
)
