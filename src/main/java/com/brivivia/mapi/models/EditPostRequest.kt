/*
 * Serializable payload pairing a post ID with the new body text for that post.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class EditPostRequest(
    val postId: String,
    val body: String
)
