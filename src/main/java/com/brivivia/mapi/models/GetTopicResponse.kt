/*
 * Serializable topic record; description and string-typed counts fall back to null when missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetTopicResponse(
    val id: String,
    val name: String,
    val description: String? = null,
    val postCount: String? = null,
    val followerCount: String? = null
)
