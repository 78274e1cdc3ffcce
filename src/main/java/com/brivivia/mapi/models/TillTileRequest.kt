/*
 * Serializable request holding two required Double values, x and y.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TillTileRequest(
    val x: Double,
    val y: Double
)
