package com.brivivia.mapi.models

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.Serializable

/** Request body for placing a decoration */
@Serializable
data class PlaceDecorationRequest(
    val decorationType: JsonElement?,
    val x: Double,
    val y: Double
)
