package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.c_2

/**
 * When decoding, only timeTaken may be absent; every other field is required.
 */
@Serializable
data class QuizAttempt(
    val id: String,
    val quizId: String,
    val userId: String,
    val answers: c_2,
    val score: Double,
    val passed: Boolean,
    val timeTaken: Double? = null,
    val created: String
)
