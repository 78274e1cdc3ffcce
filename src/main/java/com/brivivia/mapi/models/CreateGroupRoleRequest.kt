/*
 * Serializable group role data; color and position default to null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateGroupRoleRequest(
    val group: String,
    val name: String,
    val permissions: List<String>,
    val color: String? = null,
    val position: Int? = null,
)
