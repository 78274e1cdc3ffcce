/*
 * Serializable record of one quiz attempt; username, maxScore and completedAt default to null, so
 * decoding accepts input that omits them.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListQuizAttemptsResponseItem(
    val id: String,
    val userId: String,
    val username: String? = null,
    val score: Int,
    val maxScore: Int? = null,
    val percentage: Double,
    val completedAt: String? = null
)
