/*
 * Serializable post record: id, author and created are required, while every other field defaults
 * to null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PostDraft(
    val id: String,
    val author: String,
    val body: String? = null,
    val replyTo: String? = null,
    val echoing: String? = null,
    val attachments: List<String>? = null,
    val created: String,
    val updated: String? = null,
    val group: String? = null
)
