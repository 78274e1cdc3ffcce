/*
 * Carries only the id of a newly created friend request.
 */
package com.brivivia.mapi.models

@kotlinx.serialization.Serializable
data class CreateFriendRequestResponse(
    val id: String
)
