/*
 * Serializable reply with a success flag; `updated` decodes as null when the field is absent.
 */
package com.brivivia.mapi.zoid.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmZoidSaveUploadResponse(
    val success: Boolean,
    val updated: String? = null
)
