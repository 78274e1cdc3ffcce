/*
 * Serializable lat/lon pair, both required; one point of HeightRequest.shape.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class HeightRequestShapeItem(
	val lat: Double,
	val lon: Double
)
