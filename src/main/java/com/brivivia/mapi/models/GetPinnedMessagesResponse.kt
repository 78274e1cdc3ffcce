/*
 * Kotlinx-serializable wrapper holding the list of pinned messages returned in one response.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPinnedMessagesResponse(
    val messages: List<GetPinnedMessagesResponseMessagesItem>
)
