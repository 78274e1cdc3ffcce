/*
 * Pairs a post ID with a user ID; kotlinx.serialization uses the property names as field names.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RemovePostCollaboratorRequest(
    val postId: String,
    val userId: String
)
