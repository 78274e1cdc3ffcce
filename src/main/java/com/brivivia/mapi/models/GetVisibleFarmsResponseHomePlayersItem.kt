/*
 * Serializable record of a player on a farm: x/y position as doubles, with direction and lastSeen
 * kept as plain strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetVisibleFarmsResponseHomePlayersItem(
    val id:String,
    val user:String,
    val farm:String,
    val x:Double,
    val y:Double,
    val direction:String,
    val lastSeen:String
)
