/*
 * Serializable request carrying just the string id of one item.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetItemRequest(
    val id: String,
)
