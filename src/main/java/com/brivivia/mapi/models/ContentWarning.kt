/*
 * Serializable warning tied to a post by postId, with category, label and adder.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ContentWarning(
    val id: String,
    val postId: String,
    val category: String,
    val label: String,
    val addedBy: String,
    val created: String
)
