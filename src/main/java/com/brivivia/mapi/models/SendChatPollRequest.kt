/*
 * Serializable request describing a chat poll: target chat, question, answer options, and three
 * optional settings that default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SendChatPollRequest(
    val chat: String,
    val question: String,
    val options: List<String>,
    val multipleChoice: Boolean? = null,
    val anonymous: Boolean? = null,
    val expiresIn: Int? = null
)
