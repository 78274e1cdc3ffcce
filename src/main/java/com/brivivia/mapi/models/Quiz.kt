/*
 * Holds one quiz record as a kotlinx-serializable data class, keeping its questions as raw,
 * untyped JSON.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

/**
 * When decoding, properties with null defaults may be absent; id, authorId, title, questions and
 * created are required.
 */
@Serializable
data class Quiz(
    val id: String,
    val authorId: String,
    val title: String,
    val description: String? = null,
    val questions: JsonArray,
    val timeLimit: Double? = null,
    val passingScore: Double? = null,
    val attemptCount: String? = null,
    val averageScore: Double? = null,
    val created: String,
    val updated: String? = null,
    val deleted: String? = null
)
