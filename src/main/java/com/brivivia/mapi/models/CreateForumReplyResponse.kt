/*
 * Holds the result of creating a forum reply, serialized with kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateForumReplyResponse(
    val id: String,
    val threadId: String,
    val body: String,
    val authorId: String,
    val parentReplyId: String? = null,
    val likeCount: Int? = null,
    val isBestAnswer: Boolean? = null,
    val created: String? = null
)
