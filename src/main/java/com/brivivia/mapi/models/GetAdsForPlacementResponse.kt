/*
 * Kotlinx-serializable response wrapping a list of ad items; the list has no default, so decoding
 * requires it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetAdsForPlacementResponse(
    val ads: List<GetAdsForPlacementResponseAdsItem>
)
