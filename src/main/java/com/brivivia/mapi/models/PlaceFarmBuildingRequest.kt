package com.brivivia.mapi.models

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.Serializable

/** Request body for placing a building in a farm */
@Serializable
data class PlaceFarmBuildingRequest(
    val buildingType: JsonElement?,
    val x: Int,
    val y: Int
)
