/*
 * Decoded category record: only id and name are required, and the other fields default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateForumCategoryResponse(
    val id: String,
    val groupId: String? = null,
    val name: String,
    val description: String? = null,
    val position: Int? = null
)
