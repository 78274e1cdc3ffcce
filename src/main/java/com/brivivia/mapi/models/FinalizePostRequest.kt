/*
 * Serializable payload naming a post by id, with optional body, scheduled time and poll that each
 * default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class FinalizePostRequest(
    val id: String,
    val body: String? = null,
    val scheduledAt: String? = null,
    val poll: FinalizePostRequestPoll? = null
)
