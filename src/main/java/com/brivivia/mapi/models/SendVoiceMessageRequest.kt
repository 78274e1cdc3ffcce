/*
 * Serializable voice message request: chat, file, media type and duration are required, while the
 * waveform, voicemail, call and reply fields default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SendVoiceMessageRequest(
    val chat: String,
    val fileId: String,
    val mediaType: String,
    val duration: Double,
    val waveform: List<Double>? = null,
    val isVoicemail: Boolean? = null,
    val callId: String? = null,
    val replyTo: String? = null
)
