/*
 * Serializable request whose group and document ids are both optional and default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListDocFilesRequest(
    val groupId: String? = null,
    val documentId: String? = null
)
