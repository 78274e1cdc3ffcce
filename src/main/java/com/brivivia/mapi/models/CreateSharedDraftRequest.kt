/*
 * Serializable draft-creation payload: only body is required, while title and collaborators
 * default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateSharedDraftRequest(
    val title: String?         = null,
    val body: String,
    val collaboratorIds: List<String>? = null
)
