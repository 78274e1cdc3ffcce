/*
 * Serializable craft result holding a success flag, a farm inventory and a crafting log.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CraftFarmItemResponse(
    val success: Boolean,
    val inventory: FarmInventory,
    val log: FarmCraftingLog,
)
