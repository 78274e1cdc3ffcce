/*
 * Serializable message record; attachments, updated and deleted default to null, so decoding
 * accepts input that omits them.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Message(
    val attachments: List<String>? = null,
    val author: String,
    val content: String,
    val channel: String,
    val created: String,
    val id: String,
    val updated: String? = null,
    val deleted: String? = null
)
