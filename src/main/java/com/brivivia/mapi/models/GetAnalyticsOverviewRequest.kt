/*
 * Serializable request carrying one required period string; decoding fails when the period field
 * is absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetAnalyticsOverviewRequest(
    val period: String
)
