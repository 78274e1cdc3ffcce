/*
 * Poll results inside a vote reply, where totalVotes is held as a string and not a number.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class VotePollResponsePoll(
    val options: List<VotePollResponsePollOptionsItem>? = null,
    val totalVotes: String? = null
)
