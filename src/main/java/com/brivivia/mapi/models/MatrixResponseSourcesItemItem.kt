/*
 * One serializable lat/lon point inside MatrixResponse's nested sources lists.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MatrixResponseSourcesItemItem(
    val lat: Double,
    val lon: Double
)
