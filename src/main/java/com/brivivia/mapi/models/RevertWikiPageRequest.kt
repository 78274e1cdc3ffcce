/*
 * Serializable pair of a page id and an integer version; neither field has a default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RevertWikiPageRequest(
    val pageId: String,
    val version: Int,
)
