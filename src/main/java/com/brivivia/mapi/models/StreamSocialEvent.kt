/*
 * Kotlinx-serializable stream event with topic and event strings, optional raw JSON data and
 * optional chat, post and user ids.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class StreamSocialEvent(
    val topic: String,
    val event: String,
    val data: JsonObject? = null,
    val chatId: String? = null,
    val postId: String? = null,
    val userId: String? = null,
    val ts: Int
)
