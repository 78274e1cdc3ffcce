/*
 * Serializable payload carrying only the string id for a friendship status request.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class FriendshipStatusForRequest(
    val id: String
)
