/*
 * Serializable request whose every field is optional, defaulting to null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class HeightRequest(
	val shape: List<HeightRequestShapeItem>? = null,
	val encodedPolyline: String? = null,
	val range: Boolean? = null,
	val resampleDistance: Double? = null
)
