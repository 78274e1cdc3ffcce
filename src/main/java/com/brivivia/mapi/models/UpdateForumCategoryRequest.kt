/*
 * Serializable request that needs a category id; name, description and position default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateForumCategoryRequest(
    val id: String,
    val name: String? = null,
    val description: String? = null,
    val position: Int? = null,
)
