/*
 * Serializable attachment entry holding an untyped JSON type, a size and a filename.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Type is a raw JsonElement, so any JSON value or an explicit null decodes into it.
 */
@Serializable
data class DraftPostRequestAttachmentsItem(
    val type: JsonElement?,
    val size: Int,
    val filename: String
)
