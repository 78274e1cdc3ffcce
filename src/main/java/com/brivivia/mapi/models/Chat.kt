/*
 * Serializable chat record; its nullable fields default to null, so input that lacks them still
 * decodes, while ids and timestamps stay plain strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Chat(
    val id: String,
    val type: String,
    val name: String? = null,
    val creator: String,
    val groupId: String? = null,
    val created: String,
    val updated: String? = null,
    val lastMessageAt: String? = null,
    val lastMessagePreview: String? = null,
    val deleted: String? = null
)
