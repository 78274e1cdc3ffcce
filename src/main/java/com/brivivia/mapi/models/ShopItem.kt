/*
 * Holds one shop listing as a kotlinx-serializable record; nullable fields default to null, so
 * JSON may omit them.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The data field keeps arbitrary JSON undecoded.
 */
@Serializable
data class ShopItem(
    val id: String,
    val name: String,
    val description: String? = null,
    val icon: String,
    val category: String,
    val itemType: String,
    val price: Double,
    val data: JsonObject? = null,
    val stock: Double? = null,
    val active: Boolean,
    val created: String,
    val updated: String? = null
)
