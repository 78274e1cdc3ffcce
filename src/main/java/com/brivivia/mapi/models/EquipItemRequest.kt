/*
 * Serializable request holding only the identifier of the item to equip.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class EquipItemRequest(val itemId: String)
