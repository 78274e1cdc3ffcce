/*
 * Serializable story-creation request in which only mediaType is required; media URL, text and
 * background color default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateStoryRequest(
    val mediaType: String,
    val mediaUrl: String? = null,
    val text: String? = null,
    val backgroundColor: String? = null
)
