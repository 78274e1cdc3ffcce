/*
 * Serializable request with an optional limit that defaults to null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPointsLeaderboardRequest(val limit: Int? = null)
