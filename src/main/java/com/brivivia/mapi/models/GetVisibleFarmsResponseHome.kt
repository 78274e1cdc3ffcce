/*
 * Bundles a farm with its tiles, crops, decorations and players as one serializable value.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * None of the five fields has a default, so decoding needs every key to be present.
 */
@Serializable
data class GetVisibleFarmsResponseHome(
    val farm: GetVisibleFarmsResponseHomeFarm,
    val tiles: List<GetVisibleFarmsResponseHomeTilesItem>,
    val crops: List<GetVisibleFarmsResponseHomeCropsItem>,
    val decorations: List<GetVisibleFarmsResponseHomeDecorationsItem>,
    val players: List<GetVisibleFarmsResponseHomePlayersItem>
)
