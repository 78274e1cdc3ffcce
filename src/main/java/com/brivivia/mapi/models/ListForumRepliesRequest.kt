/*
 * Serializable request naming one thread; cursor and limit default to null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListForumRepliesRequest(
    val threadId: String,
    val cursor: String? = null,
    val limit: Int? = null
)
