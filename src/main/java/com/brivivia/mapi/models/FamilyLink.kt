/*
 * Serializable record that links a parent id to a child id with a status.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class FamilyLink(
    val id: String,
    val parentId: String,
    val childId: String,
    val status: String,
    val settings: JsonObject? = null,
    val created: String,
    val updated: String? = null
)
