/*
 * Serializable live-stream creation request: title is required, every other field defaults to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateLiveStreamRequest(
    val title: String,
    val description: String? = null,
    val categoryId: String? = null,
    val thumbnailUrl: String? = null,
    val isPrivate: Boolean? = null
)
