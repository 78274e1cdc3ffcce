/*
 * Models a group role as a serializable record.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null, so decoding tolerates their absence.
 */
@Serializable
data class GroupRole(
    val id: String,
    val group: String,
    val name: String,
    val permissions: List<String>,
    val defaultChatPermissions: List<String>? = null,
    val color: String? = null,
    val position: Double,
    val created: String,
    val updated: String? = null,
)
