/*
 * Serializable request holding two optional fields, each defaulting to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetAnalysisStatsRequest(
    val includeRecent: Boolean? = null,
    val recentLimit: Int? = null
)
