/*
 * Serializable link giving one user a role on one playlist; only addedBy may be omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistCollaborator(
    val playlistId: String,
    val userId: String,
    val role: String,
    val addedBy: String? = null,
    val created: String,
)
