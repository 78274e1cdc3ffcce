/*
 * Serializable record of a report filed by a reporter, with optional user, post, message or group
 * targets and optional review outcome fields.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The reason and status fields stay raw JsonElement values, so their JSON shape is not fixed here.
 */
@Serializable
data class Report(
    val id: String,
    val reporter: String,
    val reportedUser: String? = null,
    val reportedPost: String? = null,
    val reportedMessage: String? = null,
    val reportedGroup: String? = null,
    val reason: JsonElement?,
    val details: String? = null,
    val status: JsonElement?,
    val reviewedBy: String? = null,
    val reviewedAt: String? = null,
    val resolution: String? = null,
    val created: String,
)
