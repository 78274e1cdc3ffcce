/*
 * Serializable payload pairing a draft id with a user id, both required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RemoveDraftCollaboratorRequest(
    val draftId: String,
    val userId: String
)
