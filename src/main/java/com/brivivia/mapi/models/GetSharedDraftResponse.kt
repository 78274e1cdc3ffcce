/*
 * Carries a shared draft decoded by kotlinx.serialization, where the title, collaborators and
 * update time may be absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields without defaults must appear in the input, or decoding fails.
 */
@Serializable
data class GetSharedDraftResponse(
    val id: String,
    val title: String? = null,
    val body: String,
    val authorId: String,
    val version: Int,
    val collaboratorIds: List<String>? = null,
    val created: String,
    val updated: String? = null,
)
