/*
 * Records a quantity of an item dropped at an x, y position on a farm.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Because they have defaults, droppedBy and expiresAt may be absent when decoding, and they then
 * become null.
 */
@Serializable
data class FarmDrop(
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
