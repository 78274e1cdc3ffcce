/*
 * Serializable latitude and longitude point whose optional name decodes to null when missing.
 */
package org.brivivia.android.data.models

import kotlinx.serialization.Serializable

@Serializable
data class RouteLocation(
    val lat: Double,
    val lon: Double,
    val name: String? = null
)
