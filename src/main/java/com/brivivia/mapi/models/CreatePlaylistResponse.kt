/*
 * Serializable record of a created playlist: id, title and visibility are required, and other
 * fields default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreatePlaylistResponse(
    val id: String,
    val title: String,
    val description: String? = null,
    val visibility: String,
    val itemCount: Int? = null,
    val created: String? = null,
)
