/*
 * Serializable request that identifies a wiki page by both groupId and slug.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetWikiPageRequest(
    val groupId: String,
    val slug: String
)
