/*
 * One user's serializable RSVP entry; username and respondedAt default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetEventRsvpsResponseItem(
    val userId: String,
    val username: String? = null,
    val status: String,
    val respondedAt: String? = null
)
