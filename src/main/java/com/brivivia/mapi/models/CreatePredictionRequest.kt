/*
 * Serializable request body holding a stream id, a title, the outcome items and optional auto-lock
 * seconds.
 */
package com.brivivia.mapi.models

@kotlinx.serialization.Serializable
data class CreatePredictionRequest(
    val streamId: String,
    val title: String,
    val outcomes: List<CreatePredictionRequestOutcomesItem>,
    val autoLockSeconds: Int? = null
)
