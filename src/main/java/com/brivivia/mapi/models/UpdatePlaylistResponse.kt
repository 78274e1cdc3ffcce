/*
 * Serializable playlist record where id, title and visibility must be present; description,
 * itemCount and created default to null when the input leaves them out.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePlaylistResponse(
    val id: String,
    val title: String,
    val description: String? = null,
    val visibility: String,
    val itemCount: Int? = null,
    val created: String? = null
)
