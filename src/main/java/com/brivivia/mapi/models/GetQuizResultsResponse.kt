/*
 * Serializable summary of attempts on one quiz; the nullable fields default to null, so decoded
 * input may omit them.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetQuizResultsResponse(
	val quizId: String,
	val totalAttempts: Int,
	val averageScore: Double,
	val averagePercentage: Double? = null,
	val perfectScores: Int? = null,
	val questionStats: List<GetQuizResultsResponseQuestionStatsItem>? = null
)
