/*
 * Serializable question for a quiz update; options and points may be omitted and then default to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateQuizRequestQuestionsItem(
    val text: String,
    val type: String,
    val options: List<String>? = null,
    val correctAnswer: String,
    val points: Int? = null
)
