/*
 * Serializable harvest result listing FarmDrop items alongside harvest and seed quantities.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class HarvestCropResponse(
    val drops: List<FarmDrop>,
    val harvestQuantity: Int,
    val seedQuantity: Int
)
