/*
 * Serializable record of one player on a farm, with coordinates, facing direction and last-seen
 * string; every field is required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetVisibleFarmsResponseConnectionsItemFarmPlayersItem(
    val id: String,
    val user: String,
    val farm: String,
    val x: Double,
    val y: Double,
    val direction: String,
    val lastSeen: String
)
