/*
 * Serializable request carrying a list of item strings, which must be present when decoded.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateFavoriteItemsRequest(
    val items: List<String>
)
