/*
 * Serializable record of an item dropped at x, y on a farm; dropper and expiry default to null
 * when missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
 data class StreamFarmEventDropsItem(
    val id: String,
    val farm: String,
    val x: Double,
    val y: Double,
    val itemType: String,
    val itemId: String,
    val quantity: Double,
    val droppedAt: String,
    val droppedBy: String? = null,
    val expiresAt: String? = null
 )
