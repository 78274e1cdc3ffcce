package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/** One user's role grant in a group. */
@Serializable
data class GroupRoleGrant(
    val user: String,
    val group: String,
    val role: String,
    val created: String,
)
