/*
 * Serializable record of one playlist; id, title and visibility must be present, other fields
 * default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMyPlaylistsResponseItem(
    val id: String,
    val title: String,
    val description: String? = null,
    val visibility: String,
    val itemCount: Int? = null,
    val created: String? = null
)
