/*
 * Holds the decoded result of creating a quiz; id, title and questionCount are required, other
 * fields default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Optional fields may be missing from the input JSON.
 */
@Serializable
data class CreateQuizResponse(
    val id: String,
    val title: String,
    val description: String? = null,
    val timeLimit: Int? = null,
    val questionCount: Int,
    val totalPoints: Int? = null,
    val created: String? = null
)
