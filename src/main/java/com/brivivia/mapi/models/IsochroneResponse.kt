/*
 * Serializable response with a required type string and a required list of feature items, neither
 * given a default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class IsochroneResponse(
    val type: String,
    val features: List<IsochroneResponseFeaturesItem>
)
