/*
 * Serializable quiz update payload that needs only id; the other fields default to null when
 * omitted from input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateQuizRequest(
    val id: String,
    val title: String? = null,
    val description: String? = null,
    val timeLimit: Int? = null,
    val questions: List<UpdateQuizRequestQuestionsItem>? = null
)
