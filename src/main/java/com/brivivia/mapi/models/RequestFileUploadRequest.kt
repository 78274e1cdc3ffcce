/*
 * Serializable upload request needing name and contentType; groupId, documentId and size default
 * to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RequestFileUploadRequest(
    val groupId: String? = null,
    val documentId: String? = null,
    val name: String,
    val contentType: String,
    val size: String? = null
)
