/*
 * Serializable request body that assigns a role to a user within a group.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SetGroupMemberRoleRequest(
    val group: String,
    val user: String,
    val role: String,
)
