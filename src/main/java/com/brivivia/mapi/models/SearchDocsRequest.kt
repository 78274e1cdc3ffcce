/*
 * Serializable request with a required query and an optional groupId, which defaults to null when
 * absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SearchDocsRequest(
    val groupId: String? = null,
    val query: String,
)
