/*
 * Serializable element of the features list, carrying an id and type plus nested geometry and
 * properties objects.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class NearestFeatureResponseFeaturesItem(
    val id: String,
    val type: String,
    val geometry: NearestFeatureResponseFeaturesItemGeometry,
    val properties: NearestFeatureResponseFeaturesItemProperties
)
