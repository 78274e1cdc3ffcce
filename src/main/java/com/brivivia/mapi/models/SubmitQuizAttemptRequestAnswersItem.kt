/*
 * Serializable model for one submitted quiz answer: question index and answer text.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SubmitQuizAttemptRequestAnswersItem(

    val questionIndex: Int,

    val answer: String
)
