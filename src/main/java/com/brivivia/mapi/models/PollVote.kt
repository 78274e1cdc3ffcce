/*
 * Serializable record of one user's vote on a poll, holding the chosen option ids as numbers.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
    data class PollVote(
        val id: String,
        val pollId: String,
        val userId: String,
        val optionIds: List<Double>,
        val created: String
    )
