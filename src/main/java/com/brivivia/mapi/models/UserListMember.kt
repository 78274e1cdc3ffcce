/*
 * Serializable record tying one user to one list, with its add time.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UserListMember(
    val id: String,
    val listId: String,
    val userId: String,
    val addedAt: String,
)
