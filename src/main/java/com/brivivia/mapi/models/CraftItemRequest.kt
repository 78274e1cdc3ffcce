/*
 * Serializable request body naming a recipe; quantity is optional and deserializes as null when
 * omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CraftItemRequest(
    val recipe: String,
    val quantity: Int? = null
)
