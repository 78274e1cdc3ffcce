/*
 * Serializable timestamp-comment record with id and userId; a missing created field decodes as
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateTimestampCommentResponse(
    val id: String,
    val postId: String,
    val userId: String,
    val timestamp: Int,
    val text: String,
    val created: String? = null
)
