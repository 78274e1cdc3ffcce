/*
 * Serializable request naming a post, caption language, label and format, all plain strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UploadVideoCaptionRequest(
    val postId: String,
    val language: String,
    val label: String,
    val format: String,
)
