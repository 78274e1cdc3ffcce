/*
 * Serializable appeal record tied to a user and ban date; review fields and updated default to
 * null when missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Appeal(
    val id: String,
    val userId: String,
    val banDate: String,
    val reason: String,
    val status: String,
    val reviewedBy: String? = null,
    val reviewedAt: String? = null,
    val reviewNotes: String? = null,
    val created: String,
    val updated: String? = null
)
