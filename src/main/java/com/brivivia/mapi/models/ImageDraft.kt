/*
 * Serializable image draft record: author, id, upload URL, creation value, filename, plus optional
 * channel and post.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The reason field holds raw JSON, so it accepts any JSON shape.
 */
@Serializable
data class ImageDraft(
    val author: String,
    val channel: String? = null,
    val post: String? = null,
    val reason: JsonElement?,
    val id: String,
    val uploadURL: String,
    val created: String,
    val filename: String,
)
