/*
 * Carries one forum category as a serializable data value, with its timestamps and thread count
 * held as strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails unless id, groupId, name, slug, position and created are present; fields with
 * defaults may be missing.
 */
@Serializable
data class ForumCategory(
    val id: String,
    val groupId: String,
    val name: String,
    val slug: String,
    val description: String? = null,
    val position: Double,
    val threadCount: String? = null,
    val lastActivityAt: String? = null,
    val created: String,
    val updated: String? = null,
    val deleted: String? = null
)
