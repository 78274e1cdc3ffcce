/*
 * Serializable outcome entry with required text and an optional color that defaults to null.
 */
package com.brivivia.mapi.models

@kotlinx.serialization.Serializable
data class CreatePredictionRequestOutcomesItem(
    val text: String,
    val color: String? = null
)
