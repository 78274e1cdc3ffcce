/*
 * Serializable response whose success flag and item list both become null when absent from input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateFavoriteItemsResponse(
    val success: Boolean? = null,
    val favoriteItems: List<String>? = null
)
