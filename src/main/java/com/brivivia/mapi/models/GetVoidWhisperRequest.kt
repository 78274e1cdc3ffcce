package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Request for a Void Whisper, with optional context.
 */
@Serializable
data class GetVoidWhisperRequest(
    val context: String? = null
)
