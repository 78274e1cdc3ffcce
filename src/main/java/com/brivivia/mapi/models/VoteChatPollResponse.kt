/*
 * Serializable vote result holding a success flag, the option items, and a vote total kept as a
 * string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class VoteChatPollResponse(
    val success: Boolean,
    val options: List<VoteChatPollResponseOptionsItem>,
    val totalVotes: String
)
