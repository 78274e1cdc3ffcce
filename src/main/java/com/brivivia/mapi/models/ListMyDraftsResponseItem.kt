/*
 * Serializable record of one draft; each field is nullable and defaults to null, so JSON that
 * omits any key still decodes.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMyDraftsResponseItem(
    val id: String? = null,
    val body: String? = null,
    val created: String? = null,
    val attachmentCount: Int? = null,
    val replyTo: String? = null,
    val group: String? = null,
)
