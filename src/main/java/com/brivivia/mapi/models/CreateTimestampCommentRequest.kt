/*
 * Serializable payload for a text comment tied to a post timestamp.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateTimestampCommentRequest(
    val postId: String,
    val timestamp: Int,
    val text: String
)
