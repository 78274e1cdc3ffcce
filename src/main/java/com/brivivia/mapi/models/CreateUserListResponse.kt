/*
 * Serializable list-creation result whose fields all default to null, so missing keys still
 * decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateUserListResponse(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val isPrivate: Boolean? = null,
    val memberCount: Int? = null,
)
