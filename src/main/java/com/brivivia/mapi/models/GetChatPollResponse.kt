/*
 * Holds a chat poll decoded by kotlinx.serialization, with nested option items; only expiresAt and
 * myVote may be missing from input, defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetChatPollResponse(
    val question: String,
    val options: List<GetChatPollResponseOptionsItem>,
    val totalVotes: String,
    val multipleChoice: Boolean,
    val anonymous: Boolean,
    val expiresAt: String? = null,
    val isExpired: Boolean,
    val myVote: List<Int>? = null,
    val hasVoted: Boolean
)
