/*
 * Serializable question entry nested in quiz requests; options and points are optional and default
 * to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateQuizRequestQuestionsItem(
    val text: String,
    val type: String,
    val options: List<String>? = null,
    val correctAnswer: String,
    val points: Int? = null
)
