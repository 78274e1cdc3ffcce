/*
 * Holds one farm record, with required size and creation fields and optional origin, visibility
 * and four directional link strings, encoded and decoded by kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields with a null default may be absent from decoded input, but a missing id, owner, name,
 * width, height or created fails decoding.
 */
@Serializable
data class Farm(
    val id: String,
    val owner: String,
    val name: String,
    val visibility: String? = null,
    val width: Double,
    val height: Double,
    val originX: Double? = null,
    val originY: Double? = null,
    val northFarm: String? = null,
    val southFarm: String? = null,
    val eastFarm: String? = null,
    val westFarm: String? = null,
    val created: String,
    val updated: String? = null
)
