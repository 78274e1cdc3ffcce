/*
 * Holds one listing entry decoded by kotlinx.serialization; type, quantity and viewCount may be
 * absent from the input and then default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMyListingsResponseListingsItem(
    val id: String,
    val title: String,
    val price: Int,
    val currency: String,
    val type: String? = null,
    val status: String,
    val quantity: Int? = null,
    val viewCount: Int? = null,
    val created: String
)
