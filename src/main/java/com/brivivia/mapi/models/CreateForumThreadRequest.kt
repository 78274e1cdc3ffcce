/*
 * Serializable payload for creating a thread; all three fields are required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateForumThreadRequest(
    val categoryId: String,
    val title: String,
    val body: String
)
