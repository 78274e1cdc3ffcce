/*
 * Serializable payload with a required group id and name; user limit, bitrate and channel type
 * default to null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateVoiceChannelRequest(
    val groupId: String,
    val name: String,
    val userLimit: Int? = null,
    val bitrate: Int? = null,
    val channelType: String? = null
)
