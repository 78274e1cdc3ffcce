/*
 * Serializable request for a page's revisions, where limit and offset are optional and default to
 * null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetWikiRevisionsRequest(
    val pageId: String,
    val limit: Int? = null,
    val offset: Int? = null
)
