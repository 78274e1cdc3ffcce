/*
 * Serializable latitude and longitude point, one entry in MatrixRequest's targets list.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MatrixRequestTargetsItem(
    val lat: Double,
    val lon: Double,
)
