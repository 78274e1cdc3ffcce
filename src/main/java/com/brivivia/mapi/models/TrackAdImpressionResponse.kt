/*
 * Serializable response with one required impressionId; decoding fails when that key is missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TrackAdImpressionResponse(
    val impressionId: String,
)
