/*
 * Quiz summary decoded with kotlinx.serialization, with its questions nested as
 * GetQuizResponseQuestionsItem entries.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields without defaults (id, title, creatorId, questionCount) must appear in the input or
 * decoding fails.
 */
@Serializable
data class GetQuizResponse(
    val id: String,
    val title: String,
    val description: String? = null,
    val timeLimit: Int? = null,
    val creatorId: String,
    val questionCount: Int,
    val totalPoints: Int? = null,
    val attemptCount: Int? = null,
    val averageScore: Double? = null,
    val questions: List<GetQuizResponseQuestionsItem>? = null,
    val created: String? = null
)
