package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails if id, owner, name, width, height or created is missing; absent origin, neighbors
 * and updated become null.
 */
@Serializable
data class GetVisibleFarmsResponseHomeFarm (
    val id: String,
    val owner: String,
    val name: String,

    val width: Double,

    val height: Double,

    val originX: Double? = null,

    val originY: Double? = null,

    // ID of neighboring farm
    val northFarm: String? = null,

    // ID of neighboring farm
    val southFarm: String? = null,

    // ID of neighboring farm
    val eastFarm: String? = null,

    // ID of neighboring farm
    val westFarm: String? = null,

    val created: String,
    val updated: String? = null
)
