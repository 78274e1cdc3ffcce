/*
 * Serializable record of one user's edit to a draft, holding a free-form JSON operation and a
 * version.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class DraftEdit(
    val id: String,
    val draftId: String,
    val userId: String,
    val operation: JsonObject,
    val version: Double,
    val created: String
)
