/*
 * Serializable request naming a group role; every other field is optional and defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateGroupRoleRequest(
    val role: String,
    val name: String? = null,
    val permissions: List<String>? = null,
    val color: String? = null,
    val position: Int? = null,
)
