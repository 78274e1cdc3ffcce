/*
 * Serializable record of a user's reminder for an event; a missing sent field decodes as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class EventReminder(
    val id: String,
    val eventId: String,
    val userId: String,
    val remindAt: String,
    val sent: Boolean? = null,
    val created: String,
)
