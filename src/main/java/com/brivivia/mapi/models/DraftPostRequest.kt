/*
 * Serializable draft post payload whose every field is nullable and defaults to null, so a caller
 * may fill any subset, with attachments given as typed items.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DraftPostRequest (

    @SerialName("id") val id: String? = null,

    @SerialName("body") val body: String? = null,

    @SerialName("replyTo") val replyTo: String? = null,

    @SerialName("echoing") val echoing: String? = null,

    @SerialName("attachments") val attachments: List<DraftPostRequestAttachmentsItem>? = null,

    @SerialName("group") val group: String? = null

)
