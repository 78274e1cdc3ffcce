/*
 * Kotlinx-serializable holder pairing a FarmInventory with a FarmDrop; both fields must be present
 * when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PickupDropResponse(
    val inventory: FarmInventory,
    val drop: FarmDrop
)
