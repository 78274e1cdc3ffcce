/*
 * Kotlinx-serializable request holding a placement string and an optional count that defaults to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetAdsForPlacementRequest(
    val placement: String,
    val count: Int? = null
)
