/*
 * kotlinx.serialization payload pairing a match string with a square held as a Double.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PlacePieceRequest(
    val match: String,
    val square: Double,
)
