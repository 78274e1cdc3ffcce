/*
 * Serializable payload pairing a draft id with a user id; both fields are required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AddDraftCollaboratorRequest(
    val draftId: String,
    val userId: String
)
