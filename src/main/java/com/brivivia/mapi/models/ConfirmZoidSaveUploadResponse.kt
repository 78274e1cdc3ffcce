/*
 * Holds a success flag and an optional updated string, null when absent from input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmZoidSaveUploadResponse(
    val success: Boolean,
    val updated: String? = null
)
