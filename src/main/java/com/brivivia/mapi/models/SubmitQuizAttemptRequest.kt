/*
 * Carries a quiz attempt's quiz id and answer items for serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SubmitQuizAttemptRequest(
    val quizId: String,
    val answers: List<SubmitQuizAttemptRequestAnswersItem>,
)
