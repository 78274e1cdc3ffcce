/*
 * Serializable payload of post and user ids; role has no default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AddPostCollaboratorRequest(
    val postId: String,
    val userId: String,
    val role: String
)
