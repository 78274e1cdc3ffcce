/*
 * Serializable model of one prediction outcome; only color may be absent from input, defaulting to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPredictionResponseOutcomesItem(
    val id: Int,
    val text: String,
    val color: String? = null,
    val pool: String,
    val betCount: Int
)
