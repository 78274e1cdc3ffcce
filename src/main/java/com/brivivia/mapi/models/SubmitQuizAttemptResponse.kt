/*
 * Serializable result of a quiz attempt, with score, maximum score, percentage and optional
 * per-question results.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Properties with null defaults may be absent when decoding; the first five are required.
 */
@Serializable
data class SubmitQuizAttemptResponse(

    val id: String,

    val quizId: String,

    val score: Int,

    val maxScore: Int,

    val percentage: Double,

    val correctCount: Int? = null,

    val totalQuestions: Int? = null,

    val completedAt: String? = null,

    val results: List<SubmitQuizAttemptResponseResultsItem>? = null
)
