/*
 * Serializable request body carrying group, user and role strings, all three required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RevokeGroupRoleRequest(
    val group: String,
    val user: String,
    val role: String
)
