/*
 * One question's outcome from a submitted quiz attempt; missing answer fields decode as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SubmitQuizAttemptResponseResultsItem (
    val questionIndex: Int,
    val correct: Boolean,
    val correctAnswer: String? = null,
    val yourAnswer: String? = null
)
