/*
 * Serializable request holding media and MIME type strings; fileName may be omitted and defaults
 * to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AuthorizeMediaUploadRequest(
    val mediaType: String,
    val mimeType: String,
    val fileName: String? = null
)
