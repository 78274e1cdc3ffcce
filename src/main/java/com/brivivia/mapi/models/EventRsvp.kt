/*
 * Serializable record of a user's RSVP to an event; updated decodes as null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class EventRsvp(
    val eventId: String,
    val userId: String,
    val status: String,
    val created: String,
    val updated: String? = null,
)
