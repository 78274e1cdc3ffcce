/*
 * Serializable record of a poll on a post; options stay an untyped JSON object, and totalVotes is
 * kept as a string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * expiresAt and multipleChoice default to null, so input without those fields still decodes.
 */
@Serializable
    data class Poll(
        val id: String,
        val postId: String,
        val options: JsonObject,
        val totalVotes: String,
        val expiresAt: String? = null,
        val multipleChoice: Boolean? = null,
        val created: String
    )
