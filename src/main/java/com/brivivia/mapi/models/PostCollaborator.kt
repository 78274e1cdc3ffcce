/*
 * Serializable link between a post and a user, with role and adder.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PostCollaborator(
    val postId: String,
    val userId: String,
    val role: String,
    val addedBy: String,
    val created: String
)
