/*
 * Serializable record for one shop item with an integer price and an active flag, plus an optional
 * arbitrary JSON object payload.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Description, data and stock default to null, so kotlinx decoding accepts input without them.
 */
@Serializable
data class ListShopItemsResponseItem(
    val id: String,
    val name: String,
    val description: String? = null,
    val icon: String,
    val category: String,
    val itemType: String,
    val price: Int,
    val data: JsonObject? = null,
    val stock: Int? = null,
    val active: Boolean,
)
