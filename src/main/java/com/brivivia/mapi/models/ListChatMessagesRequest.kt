/*
 * Serializable query for one chat's messages; before and limit default to null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListChatMessagesRequest(
    val chat: String,
    val before: String? = null,
    val limit: Int? = null,
)
