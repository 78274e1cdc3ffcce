/*
 * Serializable payload of playlist and user ids; role defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AddPlaylistCollaboratorRequest(
    val playlistId: String,
    val userId: String,
    val role: String? = null
)
