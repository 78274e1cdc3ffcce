/*
 * Serializable named stop with lat/lon coordinates, used as a leg's endpoints.
 */
package org.brivivia.android.data.models

import kotlinx.serialization.Serializable

@Serializable
data class TransitStop(
    val name: String,
    val lat: Double,
    val lon: Double
)
