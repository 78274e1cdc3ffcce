/*
 * Holds a voice-channel join token and an optional SFU URL, null if absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class JoinVoiceChannelResponse(val token: String, val sfuUrl: String? = null)
