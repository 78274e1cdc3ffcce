/*
 * Serializable record that pairs chat and user strings; the read, mute and leave fields default to
 * null, so input may omit them.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ChatMember(
    val chat: String,
    val user: String,
    val joined: String,
    val lastReadAt: String? = null,
    val lastReadMessageId: String? = null,
    val muted: Boolean? = null,
    val left: String? = null
)
