/*
 * Serializable response carrying the created prediction's id and status, both required strings.
 */
package com.brivivia.mapi.models

@kotlinx.serialization.Serializable
data class CreatePredictionResponse(
    val id: String,
    val status: String
)
