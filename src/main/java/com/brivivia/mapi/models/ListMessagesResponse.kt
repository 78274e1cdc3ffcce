/*
 * Wraps a list of Message values as a kotlinx-serializable response body.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMessagesResponse(
    val messages: List<Message>,
)
