/*
 * Serializable revision record tied to a page by pageId; only editSummary may be absent from
 * input, and it then decodes as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class WikiRevision(
    val id: String,
    val pageId: String,
    val version: Double,
    val title: String,
    val body: String,
    val editedBy: String,
    val editSummary: String? = null,
    val created: String,
)
