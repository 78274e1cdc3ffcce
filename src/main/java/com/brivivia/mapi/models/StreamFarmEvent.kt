/*
 * Models one farm stream event as a type string plus optional payload fields, each null by
 * default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * When decoding, only type is required, and any absent field keeps its null default.
 */
@Serializable
data class StreamFarmEvent(
    val type: String,
    val player: FarmPlayer? = null,
    val crop: FarmCrop? = null,
    val decoration: FarmDecoration? = null,
    val tile: FarmTile? = null,
    val drop: StreamFarmEventDrop? = null,
    val drops: List<StreamFarmEventDropsItem>? = null,
    val userId: String? = null,
    val isRaining: Boolean? = null
)
