/*
 * Models one isochrone response feature, combining a type string, geometry and properties for
 * kotlinx serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class IsochroneResponseFeaturesItem(
    val type: String,
    val geometry: IsochroneResponseFeaturesItemGeometry,
    val properties: IsochroneResponseFeaturesItemProperties
)
