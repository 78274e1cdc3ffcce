/*
 * Describes one dropped item at x, y on a farm, with its quantity and drop details.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * The generated serializer lets input omit droppedBy and expiresAt, which then default to null.
 */
@Serializable
data class StreamFarmEventDrop(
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
