/*
 * Route traffic request body with an optional shape string and an optional list of coordinate
 * points.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetRouteTrafficRequest (
    val shape: String? = null,
    val coordinates: List<GetRouteTrafficRequestCoordinatesItem>? = null
)
