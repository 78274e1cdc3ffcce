/*
 * Serializable body for a titled wiki page in a group, with a parent page id defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateWikiPageRequest(
    val groupId: String,
    val title: String,
    val body: String,
    val parentPageId: String? = null,
)
