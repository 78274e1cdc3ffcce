/*
 * Serializable request pairing a group id with a query string for a wiki page search.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SearchWikiPagesRequest(
    val groupId: String,
    val query: String
)
