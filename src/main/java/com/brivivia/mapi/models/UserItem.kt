/*
 * Serializable record of a user's holding of an item; originData and updated decode to null when
 * absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class UserItem(
    val id: String,
    val user: String,
    val item: String,
    val quantity: Double,
    val origin: String,
    val originData: JsonObject? = null,
    val acquired: String,
    val updated: String? = null,
)
