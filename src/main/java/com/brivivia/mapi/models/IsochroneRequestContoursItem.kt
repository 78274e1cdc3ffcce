/*
 * Serializable contour entry; time, distance and color are all optional and default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class IsochroneRequestContoursItem(
    val time: Double? = null,
    val distance: Double? = null,
    val color: String? = null,
)
