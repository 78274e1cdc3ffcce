/*
 * Serializable request body that names, as one plain string, the slot to unequip.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UnequipItemRequest(
    val slot: String
)
