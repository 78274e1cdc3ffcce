/*
 * Holds a playlist decoded with kotlinx.serialization; description, itemCount, created and items
 * fall back to null when the input omits them.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPlaylistResponse(
    val id: String,
    val title: String,
    val description: String? = null,
    val visibility: String,
    val userId: String,
    val itemCount: Int? = null,
    val created: String? = null,
    val items: List<GetPlaylistResponseItemsItem>? = null
)
