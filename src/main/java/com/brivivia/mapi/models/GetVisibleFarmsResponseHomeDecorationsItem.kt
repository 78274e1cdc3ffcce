/*
 * Holds one decoration entry's id, farm, x/y coordinates and type, serializable via
 * kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetVisibleFarmsResponseHomeDecorationsItem(
    val id: String,
    val farm: String,
    val x: Double,
    val y: Double,
    val decorationType: String,
)
