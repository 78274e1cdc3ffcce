/*
 * Serializable value that holds one draft's fields, with attachments as a list of strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input with missing keys still decodes.
 */
@Serializable
data class GetDraftResponse(
    val id: String? = null,
    val body: String? = null,
    val created: String? = null,
    val attachments: List<String>? = null,
    val replyTo: String? = null,
    val echoing: String? = null,
    val group: String? = null
)
