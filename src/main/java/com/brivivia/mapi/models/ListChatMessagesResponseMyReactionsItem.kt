/*
 * Serializable pair of a message id and a reaction type, used for the myReactions list.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListChatMessagesResponseMyReactionsItem(
    val messageId: String,
    val type: String,
)
