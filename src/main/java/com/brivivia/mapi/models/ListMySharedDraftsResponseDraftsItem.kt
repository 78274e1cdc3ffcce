/*
 * One serializable draft entry; nullable fields default to null, so input may omit them, while the
 * others must be present.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMySharedDraftsResponseDraftsItem(
    val id: String,
    val title: String? = null,
    val authorId: String,
    val collaboratorCount: Int? = null,
    val version: Int,
    val created: String,
    val updated: String? = null,
)
