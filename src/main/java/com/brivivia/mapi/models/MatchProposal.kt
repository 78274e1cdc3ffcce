/*
 * Serializable record of a proposal between two parties.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * status stays raw JsonElement, so any JSON shape decodes; only updated may be omitted.
 */
@Serializable
data class MatchProposal(
    val created: String,
    val from: String,
    val game: Double,
    val id: String,
    val to: String,
    val status: JsonElement?,
    val updated: String? = null
)
