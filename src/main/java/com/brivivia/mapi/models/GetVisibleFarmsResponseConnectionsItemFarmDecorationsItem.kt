/*
 * Holds one farm decoration's id, farm, x/y position and type, serializable through
 * kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetVisibleFarmsResponseConnectionsItemFarmDecorationsItem(
    val id: String,
    val farm: String,
    val x: Double,
    val y: Double,
    val decorationType: String,
)
