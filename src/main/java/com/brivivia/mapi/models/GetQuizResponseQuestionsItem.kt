/*
 * One quiz question, where only text and type must be present when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetQuizResponseQuestionsItem(
    val text: String,
    val type: String,
    val options: List<String>? = null,
    val points: Int? = null
)
