/*
 * Serializable coordinate pair whose latitude and longitude must both be present as numbers when
 * decoded.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable data class MatrixResponseTargetsItemItem(
    val lat: Double,
    val lon: Double
)
