/*
 * Serializable payload for creating a quiz; only title and questions are required, and other
 * fields default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateQuizRequest(
    val title: String,
    val description: String? = null,
    val timeLimit: Int? = null,
    val questions: List<CreateQuizRequestQuestionsItem>,
    val postId: String? = null
)
