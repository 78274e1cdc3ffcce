/*
 * One crop on a farm, with its position, type, growth stage and times.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only harvestedAt may be absent from the input, and then it decodes as null.
 */
@Serializable
data class GetVisibleFarmsResponseHomeCropsItem(
    val id: String,
    val farm: String,
    val x: Double,
    val y: Double,
    val cropType: String,
    val stage: Double,
    val plantedAt: String,
    val harvestedAt: String? = null
)
