/*
 * Serializable record of one farm tile with coordinates and type; wateredAt may be missing from
 * the input and then defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetVisibleFarmsResponseConnectionsItemFarmTilesItem(
    val id: String,
    val farm: String,
    val x: Double,
    val y: Double,
    val tileType: String,
    val wateredAt: String? = null
)
