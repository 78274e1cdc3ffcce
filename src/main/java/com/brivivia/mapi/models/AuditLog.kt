/*
 * Describes one logged action by an admin on a target, serializable with kotlinx.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * reason, metadata and ip default to null, and metadata accepts any JSON object.
 */
@Serializable
data class AuditLog(
    val id: String,
    val adminId: String,
    val action: String,
    val targetType: String,
    val targetId: String,
    val reason: String? = null,
    val metadata: JsonObject? = null,
    val ip: String? = null,
    val created: String,
)
