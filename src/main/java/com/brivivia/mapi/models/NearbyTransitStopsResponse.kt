/*
 * Wraps the nearby stops list; `stops` has no default, so decoding fails when it is absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class NearbyTransitStopsResponse(
    val stops:List<NearbyTransitStopsResponseStopsItem>,
)
