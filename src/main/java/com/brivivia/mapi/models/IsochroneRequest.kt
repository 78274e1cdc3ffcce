/*
 * Serializable isochrone request: locations and contours must always be supplied, while the other
 * six options default to null when they are omitted from the input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class IsochroneRequest(
    val locations: List<IsochroneRequestLocationsItem>,
    val costing: String? = null,
    val contours: List<IsochroneRequestContoursItem>,
    val polygons: Boolean? = null,
    val denoise: Double? = null,
    val generalize: Double? = null,
    val showLocations: Boolean? = null,
    val dateTime: IsochroneRequestDateTime? = null,
)
