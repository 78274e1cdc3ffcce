/*
 * Serializable request with a required groupId and an optional parentPageId that defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListWikiPagesRequest(
    val groupId: String,
    val parentPageId: String? = null
)
