/*
 * Serializable list-creation payload requiring only name; other fields default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateUserListRequest(
    val name: String,
    val description: String? = null,
    val isPrivate: Boolean? = null,
)
