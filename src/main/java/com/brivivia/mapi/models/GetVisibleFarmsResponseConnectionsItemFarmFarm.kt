/*
 * Holds one farm record for kotlinx.serialization, with required identity, size and creation
 * fields and optional origin, direction and update fields.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Properties defaulting to null may be missing from input; the others must be present to decode.
 */
@Serializable
data class GetVisibleFarmsResponseConnectionsItemFarmFarm(val id: String, val owner: String, val name: String, val width: Double, val height: Double, val originX: Double? = null, val originY: Double? = null, val northFarm: String? = null, val southFarm: String? = null, val eastFarm: String? = null, val westFarm: String? = null, val created: String, val updated: String? = null)
