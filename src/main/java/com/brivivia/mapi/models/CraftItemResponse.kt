/*
 * Serializable crafting result in which every field is nullable and defaults to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CraftItemResponse(
    val success: Boolean? = null,
    val craftedItem: UserItem? = null,
    val log: CraftingLog? = null
)
