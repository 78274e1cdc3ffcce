/*
 * Serializable record of a forum category; decoding requires id, groupId and name, and the other
 * fields default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateForumCategoryResponse(
    val id: String,
    val groupId: String,
    val name: String,
    val description: String? = null,
    val position: Int? = null,
    val threadCount: Int? = null,
    val created: String? = null
)
