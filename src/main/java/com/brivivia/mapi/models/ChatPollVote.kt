/*
 * Serializable record of one user's poll vote on a chat message, listing the chosen option ids.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ChatPollVote(
    val id: String,
    val messageId: String,
    val userId: String,
    val optionIds: List<Double>,
    val created: String,
)
