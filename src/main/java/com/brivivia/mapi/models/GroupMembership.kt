/*
 * Carries one user's membership in one group, with timestamps and permission strings, serializable
 * through kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GroupMembership(
    val group: String,
    val user: String,
    val created: String,
    val updated: String,
    val permissions: List<String>
)
