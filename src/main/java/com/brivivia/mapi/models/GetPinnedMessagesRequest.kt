/*
 * Wraps the single required chatId in a kotlinx.serialization model.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPinnedMessagesRequest(
    val chatId: String
)
