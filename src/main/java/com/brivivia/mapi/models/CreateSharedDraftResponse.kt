/*
 * Serializable draft record with id, author, version and string timestamps, where title,
 * collaborators and updated default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateSharedDraftResponse(
    val id: String,
    val title: String? = null,
    val body: String,
    val authorId: String,
    val version: Int,
    val collaboratorIds: List<String>? = null,
    val created: String,
    val updated: String? = null
)
