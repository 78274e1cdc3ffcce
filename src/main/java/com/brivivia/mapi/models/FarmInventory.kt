/*
 * Serializable record of a user's quantity of one typed item; a missing updated field decodes as
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class FarmInventory(
    val id: String,
    val user: String,
    val itemType: String,
    val itemId: String,
    val quantity: Double,
    val updated: String? = null
)
