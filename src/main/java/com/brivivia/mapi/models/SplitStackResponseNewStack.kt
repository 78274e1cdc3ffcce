/*
 * Serializable stack record: owner, item reference, quantity.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SplitStackResponseNewStack(
    val id: String,
    val user: String,
    val itemType: String,
    val itemId: String,
    val quantity: Double,
    val updated: String? = null,
)
