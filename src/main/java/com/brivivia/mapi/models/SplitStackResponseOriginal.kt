/*
 * Serializable stack record whose quantity, a Double, may be fractional.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SplitStackResponseOriginal(
    val id: String,
    val user: String,
    val itemType: String,
    val itemId: String,
    val quantity: Double,
    val updated: String? = null,
)
