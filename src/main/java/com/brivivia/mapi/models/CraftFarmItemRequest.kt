/*
 * Serializable craft request naming a recipe; a missing quantity decodes as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CraftFarmItemRequest(
    val recipe: String,
    val quantity: Int? = null
)
