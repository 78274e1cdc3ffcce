/*
 * Serializable record of a named list with an owner and optional details.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null, so decoded input may omit them.
 */
@Serializable
data class UserList(
    val id: String,
    val ownerId: String,
    val name: String,
    val description: String? = null,
    val isPrivate: Boolean? = null,
    val memberCount: Double? = null,
    val created: String,
    val updated: String? = null
)
