package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Response for updated quiz
 */
@Serializable
data class UpdateQuizResponse(
    val id: String,
    val title: String,
    val description: String? = null,
    val timeLimit: Int? = null,
    val questionCount: Int,
    val totalPoints: Int? = null
)
