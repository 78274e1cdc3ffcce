/*
 * Serializable record of a user's interaction with a post; dwellTime decodes to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UserInteraction(
    val id: String,
    val userId: String,
    val postId: String,
    val type: String,
    val dwellTime: Double? = null,
    val created: String
)
