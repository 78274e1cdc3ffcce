/*
 * Serializable app release registration body; size, commitSha and notes may be omitted and default
 * to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RegisterAppReleaseRequest(
    val app: String,
    val platform: String,
    val version: String,
    val path: String,
    val size: Double? = null,
    val commitSha: String? = null,
    val notes: String? = null,
)
