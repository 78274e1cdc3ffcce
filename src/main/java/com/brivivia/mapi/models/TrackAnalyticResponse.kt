/*
 * Serializable analytics response carrying one required string id.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TrackAnalyticResponse(
    val id: String
)
