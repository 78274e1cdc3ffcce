/*
 * Serializable id and body pair; decoding fails if either field is missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateForumReplyRequest(
    val id: String,
    val body: String
)
