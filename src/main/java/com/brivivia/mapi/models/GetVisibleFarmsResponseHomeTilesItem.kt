/*
 * Serializable record of one farm tile at x/y with its tileType; wateredAt defaults to null, so
 * input JSON may leave it out.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetVisibleFarmsResponseHomeTilesItem(
    val id:String,
    val farm:String,
    val x:Double,
    val y:Double,
    val tileType:String,
    val wateredAt:String? = null
)
