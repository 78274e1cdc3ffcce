/*
 * Serializable payload of thread id, body and an optional parent reply id, which defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateForumReplyRequest(
    val threadId: String,
    val body: String,
    val parentReplyId: String? = null
)
