/*
 * Serializable request pairing a creature name string with a bait item id.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TameFarmCreatureRequest(
    val creature: String,
    val baitItemId: String,
)
