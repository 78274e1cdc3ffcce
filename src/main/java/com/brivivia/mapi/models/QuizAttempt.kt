/*
 * Holds one user's scored quiz attempt, with the answers kept as raw JSON.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Decoding accepts input that lacks timeTaken and leaves it null.
 */
@Serializable
data class QuizAttempt(
    val id: String,
    val quizId: String,
    val userId: String,
    val answers: JsonObject,
    val score: Double,
    val passed: Boolean,
    val timeTaken: Double? = null,
    val created: String
)
