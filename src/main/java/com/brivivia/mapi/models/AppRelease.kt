/*
 * Serializable record of one app release for a platform; size, commitSha and notes default to null
 * when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AppRelease(
    val id: String,
    val app: String,
    val platform: String,
    val version: String,
    val path: String,
    val size: String? = null,
    val commitSha: String? = null,
    val notes: String? = null,
    val created: String,
)
