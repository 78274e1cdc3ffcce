/*
 * Serializable record of a user's groups with a Double count; updated defaults to null when
 * absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MembershipList(
    val user: String,
    val groups: List<String>,
    val count: Double,
    val created: String,
    val updated: String? = null
)
