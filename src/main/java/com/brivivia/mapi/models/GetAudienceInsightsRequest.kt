/*
 * Serializable request body holding one required period string for audience insights.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetAudienceInsightsRequest(
    val period: String
)
