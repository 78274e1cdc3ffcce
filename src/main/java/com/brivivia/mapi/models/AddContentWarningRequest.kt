/*
 * Serializable payload holding a post id plus a warning's category and label, all required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AddContentWarningRequest(
    val postId: String,
    val category: String,
    val label: String
)
