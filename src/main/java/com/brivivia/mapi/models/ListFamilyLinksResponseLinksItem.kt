/*
 * Serializable record linking a parent id to a child id, with status and creation time kept as
 * plain strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListFamilyLinksResponseLinksItem(
    val id: String,
    val parentId: String,
    val childId: String,
    val status: String,
    val created: String
)
