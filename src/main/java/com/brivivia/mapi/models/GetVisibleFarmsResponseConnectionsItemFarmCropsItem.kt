/*
 * Describes one crop with its coordinates, type, stage and time strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only harvestedAt may be missing, and it then decodes as null.
 */
@Serializable
data class GetVisibleFarmsResponseConnectionsItemFarmCropsItem (

    val id: String,

    val farm: String,

    val x: Double,

    val y: Double,

    val cropType: String,

    val stage: Double,

    val plantedAt: String,

    val harvestedAt: String? = null
)
