/*
 * Holds one farm's decoded state: the farm record itself, plus lists of its tiles, crops,
 * decorations and players.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any of the five is missing.
 */
@Serializable
data class GetVisibleFarmsResponseConnectionsItemFarm (

    val farm: GetVisibleFarmsResponseConnectionsItemFarmFarm,

    val tiles: List<GetVisibleFarmsResponseConnectionsItemFarmTilesItem>,

    val crops: List<GetVisibleFarmsResponseConnectionsItemFarmCropsItem>,

    val decorations: List<GetVisibleFarmsResponseConnectionsItemFarmDecorationsItem>,

    val players: List<GetVisibleFarmsResponseConnectionsItemFarmPlayersItem>
)
