/*
 * Serializable request with two optional string fields, both defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListDocsRequest(
    val groupId: String? = null,
    val parentId: String? = null,
)
