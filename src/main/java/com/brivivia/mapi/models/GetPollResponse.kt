/*
 * Decodes a poll in which every field defaults to null, so any subset of keys, even an empty JSON
 * object, decodes.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPollResponse(
    val id: String? = null,
    val postId: String? = null,
    val options: List<GetPollResponseOptionsItem>? = null,
    val totalVotes: String? = null,
    val expiresAt: String? = null,
    val multipleChoice: Boolean? = null,
    val myVote: List<Int>? = null,
    val hasVoted: Boolean? = null,
    val isExpired: Boolean? = null
)
