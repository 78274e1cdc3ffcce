/*
 * Serializable forum category: id, groupId and name must be present, other fields default to null.
 */
package com.brivivia.mapi.models

@kotlinx.serialization.Serializable
data class ListForumCategoriesResponseItem(
    val id: String,
    val groupId: String,
    val name: String,
    val description: String? = null,
    val position: Int? = null,
    val threadCount: Int? = null,
    val lastPostAt: String? = null
)
