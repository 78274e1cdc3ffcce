/*
 * Serializable pair of list and user IDs; neither field has a default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AddToUserListRequest(
    val listId: String,
    val userId: String
)
