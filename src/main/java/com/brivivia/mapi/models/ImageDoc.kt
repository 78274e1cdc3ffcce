/*
 * Image record: id, requireSignedURLs and created must be present, while the other three fields
 * become null when missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ImageDoc(
    val id: String,
    val requireSignedURLs: Boolean,
    val variants: List<String>? = null,
    val channel: String? = null,
    val uploader: String? = null,
    val created: String,
)
