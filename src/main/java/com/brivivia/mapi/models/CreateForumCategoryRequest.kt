/*
 * Kotlinx-serializable request with required groupId and name; description and position default to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateForumCategoryRequest(
    val groupId: String,
    val name: String,
    val description: String? = null,
    val position: Int? = null,
)
