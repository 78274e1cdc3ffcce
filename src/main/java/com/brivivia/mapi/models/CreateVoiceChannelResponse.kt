/*
 * Serializable result with the same fields as the create request plus required id and created
 * strings; the optional fields decode to null when missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateVoiceChannelResponse(
    val id: String,
    val groupId: String,
    val name: String,
    val userLimit: Int? = null,
    val bitrate: Int? = null,
    val channelType: String? = null,
    val created: String
)
