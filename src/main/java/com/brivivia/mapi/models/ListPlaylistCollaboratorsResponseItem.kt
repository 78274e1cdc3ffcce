/*
 * Serializable model for one playlist collaborator, carrying its userId, role and created value as
 * strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListPlaylistCollaboratorsResponseItem(
    val userId: String,
    val role: String,
    val created: String,
)
