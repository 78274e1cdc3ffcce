/*
 * Serializable request carrying group, user and role, all three required strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GrantGroupRoleRequest(
    val group: String,
    val user: String,
    val role: String
)
