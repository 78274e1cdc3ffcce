/*
 * A serializable record tying a post ID to a content ID, with its order, provider, media size,
 * status and timestamps.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Decoding fails when postId, contentId, orderNum, provider, type or created is missing, since
 * only the other fields have defaults.
 */
@Serializable
data class Attachment(
    val id: String? = null,
    val postId: String,
    val contentId: String,
    val orderNum: Double,
    val provider: Double,
    val providerId: String? = null,
    val metadata: JsonObject? = null,
    val status: String? = null,
    val width: Double? = null,
    val height: Double? = null,
    val duration: Double? = null,
    val size: String? = null,
    val type: String,
    val filename: String? = null,
    val created: String,
    val updated: String? = null
)
