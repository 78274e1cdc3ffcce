/*
 * Serializable payload holding two required strings, a list identifier and a user identifier.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RemoveFromUserListRequest(
    val listId: String,
    val userId: String,
)
