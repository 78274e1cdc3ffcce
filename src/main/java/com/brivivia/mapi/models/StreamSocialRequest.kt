/*
 * Serializable social request where action is required and every target identifier defaults to
 * null, so a payload may omit it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class StreamSocialRequest(
    val action: String,
    val topic: String? = null,
    val chatId: String? = null,
    val groupId: String? = null,
    val userId: String? = null,
    val streamId: String? = null,
    val predictionId: String? = null,
    val channelId: String? = null
)
