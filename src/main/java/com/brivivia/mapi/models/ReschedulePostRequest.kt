/*
 * Serializable payload carrying a post id and its new scheduled time, both as plain strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ReschedulePostRequest(
    val postId: String,
    val scheduledAt: String
)
