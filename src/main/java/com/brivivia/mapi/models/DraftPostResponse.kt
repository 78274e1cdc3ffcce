/*
 * Serializable draft-post reply whose fields all default to null, so a reply missing any key still
 * decodes.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class DraftPostResponse(
    val id: String? = null,
    val packs: List<FileDraft>? = null,
    val error: String? = null
)
